/*
 * A titled list of ZhiBuEntity items; list is null until set, so iterating it without a check
 * throws.
 */
package com.pelmevex.app153369.entity;

import java.util.List;

public class ZhiBuResponseEntity {

    /**
     * title : 可以兑换
     * list : [{"name":"现金红包","score":"51МЁ","unit":"МЁ","direct":"xhapp://zhilingbi/redpocket/detail?gid=5","cover":"http://img.example/images/cover.png","index":0}]
     */

    public String title;
    public List<ZhiBuEntity> list;
}
