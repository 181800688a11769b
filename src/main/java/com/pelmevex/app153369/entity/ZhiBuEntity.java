package com.pelmevex.app153369.entity;

/**
 * 词条通用item
 */
public class ZhiBuEntity {

    /**
     * name : 现金红包
     * score : 51МЁ
     * unit : МЁ
     * direct : xhapp://zhilingbi/redpocket/detail?gid=5
     * cover : http://img.example/images/cover.png
     * index : 0
     */

    public String name;
    /**
     * score is a String that, in the sample, carries the unit suffix too, so it is not a plain
     * number.
     */
    public String score;
    public String unit;
    public String direct;
    public String cover;
    public int index;
    public String badge; //角标"new":最新，"rede":最热
}
