/*
 * Pairs a color string with a selected flag.
 */
package com.pelmevex.app153369.newforum.entity;

public class ChooseColorEntity {
    public boolean isSelect;
    public String color;

    public ChooseColorEntity(boolean isSelect,String color){
        this.isSelect = isSelect;
        this.color = color;
    }
}
