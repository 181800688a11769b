/*
 * Parameter bundle passed to a post detail view; getLayoutId turns the style number into a layout
 * resource.
 */
package com.pelmevex.app153369.entity;

import com.pelmevex.app153369.R;
import com.pelmevex.app153369.entity.pai.newpai.PaiNewDetailEntity;

/**
 * 自定义帖子封装model 用于详情页不同形式传递参数使用
 */
public class CustomPostEntity {
    public int from = 0;// 0是 默认其他地方调用 1是  官方列表
    public int style = 3;// 1 2 3 三种类型
    public String webUrl = ""; // 源地址
    public boolean isHidenContent; // 是否隐藏正文内容
    //展示高度占屏幕高度比例
    public double currentShow = 0.3d;

    public PaiNewDetailEntity paiNewDetailEntity;

    public int postContentHeight;

    /**
     * Style 2 maps to the "one" layout and style 1 to the "two" layout, so the numbers do not
     * match the layout names; 3 and any other value, e.g. 0 or 5, fall back to style three.
     */
    public int getLayoutId() {
        int layoutId;
        if (style == 3) {
            layoutId = R.layout.new_post_style_three;
        } else if (style == 2) {
            layoutId = R.layout.new_post_style_one;
        } else if (style == 1) {
            layoutId = R.layout.new_post_style_two;
        } else { //默认style3
            layoutId = R.layout.new_post_style_three;
        }

        return layoutId;
    }
}
