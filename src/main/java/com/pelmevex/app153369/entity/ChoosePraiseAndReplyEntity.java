/*
 * Two on/off switches for replying and liking, both on (1) unless changed.
 */
package com.pelmevex.app153369.entity;

import java.io.Serializable;

public class ChoosePraiseAndReplyEntity implements Serializable {
    public int allow_reply = 1; //1为开 ， 0为关
    public int allow_like = 1;  //1为开 ， 0为关

}
