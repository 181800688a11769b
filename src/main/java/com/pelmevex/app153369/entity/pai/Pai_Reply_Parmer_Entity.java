/*
 * Serializable parameter set for posting a reply. The ids use boxed Integer, so an unset reply_id,
 * side_id or position stays null instead of 0, and at_uid holds mentioned user ids.
 */
package com.pelmevex.app153369.entity.pai;

import java.io.Serializable;
import java.util.List;

public class Pai_Reply_Parmer_Entity implements Serializable {

    public Integer reply_id;
    public String content;
    public String device;
    public String product_code;
    public String net;
    public String mac;
    public String lng;
    public String lat;
    public Integer side_id;
    public List<Integer> at_uid;
    public Integer position;
}
