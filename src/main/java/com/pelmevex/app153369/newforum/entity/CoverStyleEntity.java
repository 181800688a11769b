/*
 * Plain holder for a cover style int, a display name and enabled and selected flags.
 */
package com.pelmevex.app153369.newforum.entity;

public class CoverStyleEntity {
    public int style;
    public String name;
    public boolean isEnable;
    public boolean isSelect;
}
