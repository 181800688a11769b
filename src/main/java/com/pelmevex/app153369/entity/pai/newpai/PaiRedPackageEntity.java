/*
 * Holds one red package: an id, a name, an int status and a message, a showHint boolean, and a
 * StateData with display text, an int bgcolor and a direct string. showHint starts false and
 * changes only through its field or setShowHint.
 */
package com.pelmevex.app153369.entity.pai.newpai;

public class PaiRedPackageEntity {

    public int           id;
    public String        name;
    public int           status;
    public String        msg;
    //本地处理状态
    public boolean       showHint;
    /**
     * getState() returns null until a StateData is set, so check it before reading text, bgcolor
     * or direct.
     */
    public StateData    state;

    public boolean isShowHint() {
        return showHint;
    }

    public void setShowHint(boolean showHint) {
        this.showHint = showHint;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public StateData getState() {
        return state;
    }

    public void setState(StateData state) {
        this.state = state;
    }

    /**
     * Static nested, so instances exist without an outer PaiRedPackageEntity.
     */
    public static class StateData {

        public String text;
        /**
         * The colour is held as an int rather than a string and is 0 until set.
         */
        public int    bgcolor;
        public String direct;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getBgcolor() {
            return bgcolor;
        }

        public void setBgcolor(int bgcolor) {
            this.bgcolor = bgcolor;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }
    }
}
