/*
 * Flag set for text formatting, plus a color string and a font size that starts at 3.
 */
package com.pelmevex.app153369.newforum.entity;

public class BottomNavConfig {
    // 加粗
    public boolean isBold;
    //斜体
    public boolean isItlia;
    //下划线
    public boolean isUnderline;
    //删除线
    public boolean isStrikethrough;
    //左对齐
    public boolean isLeft;
    //居中对齐
    public boolean isCenter;
    //右对齐
    public boolean isRight;
    //编号
    public boolean isOrderedlist;
    //列表
    public boolean isunorderedlist;

    public String color;
    //字号
    public int fontSize = 3;

    /**
     * Clears the style and alignment flags only; color and fontSize keep their current values.
     */
    public void resetDate(){
        isBold = false;
        isItlia = false;
        isUnderline = false;
        isStrikethrough = false;
        isLeft = false;
        isCenter = false;
        isRight = false;
        isOrderedlist = false;
        isunorderedlist = false;

    }
}
