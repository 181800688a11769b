/*
 * Holds an integer type, a list of file strings and a video string.
 */
package com.pelmevex.app153369.entity;

import java.io.Serializable;
import java.util.List;

public class PaiNetFileEntity implements Serializable {

    /**
     * type : 1
     * files : 图片或
     * video :
     */

    public int type;
    public List<String> files;
    public String video;


}
