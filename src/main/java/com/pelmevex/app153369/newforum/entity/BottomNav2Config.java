/*
 * Flag set for text styles and focus. resetDate clears every style flag but sets hasFocus to true,
 * not false.
 */
package com.pelmevex.app153369.newforum.entity;

public class BottomNav2Config {

    public boolean isBold;
    public boolean isItlia;
    public boolean isOrderedlist;
    public boolean isUnorderedlist;
    public boolean isQuote;
    public boolean isH1;
    public boolean isH2;
    public boolean isH3;
    public boolean hasFocus;

    public void resetDate(){
        isBold = false;
        isItlia = false;
        isOrderedlist = false;
        isUnorderedlist = false;
        isQuote = false;
        isH1 = false;
        isH2 = false;
        isH3 = false;
        hasFocus = true;

    }

}
