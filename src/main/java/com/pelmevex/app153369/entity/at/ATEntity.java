/*
 * Holds an int start index and two strings, all three supplied together by the only constructor
 * and changeable later through setters.
 */
package com.pelmevex.app153369.entity.at;

public class ATEntity {
    public int startIndex;
    public String qf_String;
    public String useName;

    /**
     * As the only constructor, it means no no-argument form exists, so every creation site must
     * pass all three values.
     */
    public ATEntity(int startIndex, String qf_String, String useName) {
        this.startIndex = startIndex;
        this.qf_String = qf_String;
        this.useName = useName;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public String getQf_String() {
        return qf_String;
    }

    public void setQf_String(String qf_String) {
        this.qf_String = qf_String;
    }

    public String getUseName() {
        return useName;
    }

    public void setUseName(String useName) {
        this.useName = useName;
    }
}
