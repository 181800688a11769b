/*
 * Serializable model for one block of text and images, with its mention display text and mentioned
 * user ids. The ids are kept twice, as a comma-separated string and as an int array.
 * setAtUidsArray fills both from one array, while setAtUids and setAtUidsInt each change only
 * their own field. The image list starts empty and position starts at -1.
 */
package com.pelmevex.app153369.newforum.entity;

import com.qianfanyun.base.entity.photo.FileEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewAddImgTextEntity implements Serializable {

    /**
     * A fixed serialVersionUID keeps streams readable after compatible class changes, instead of
     * relying on a computed one.
     */
    private static final long serialVersionUID = 1889161524672752794L;
    //文字
    private String inputContent = "";
    //at后的展示内容
    private String atContent;
    //at的所有uids
    private String atUids ;
    //图片
    private List<FileEntity> imagePath = new ArrayList();
    //索引
    private int position = -1;

    private String hintName;

    private int[] atUidsInt;


    public String getAtContent() {
        return atContent;
    }

    public String getAtUids() {
        return atUids;
    }

    public int[] getAtUidsInt() {
        return atUidsInt;
    }

    public String getHintName() {
        return hintName;
    }

    public List<FileEntity> getImagePath() {
        return imagePath;
    }

    public String getInputContent() {
        return inputContent;
    }

    public int getPosition() {
        return position;
    }


    public void setAtContent(String atContent) {
        this.atContent = atContent;
    }

    public void setAtUids(String atUids) {
        this.atUids = atUids;
    }

    /**
     * Builds the string by appending a comma after every id except the last: [3, 7, 12] gives
     * "3,7,12", [5] gives "5" and an empty array gives "". The array is stored by reference. A
     * null argument throws NullPointerException at the loop bound, after atUids has already been
     * reset to "" and atUidsInt set to null.
     */
    public void setAtUidsArray(int[] atUids) {
        this.atUids = "";
        this.atUidsInt = atUids;
        for (int i = 0; i < atUids.length; i++) {
            if (i != atUids.length - 1) {
                this.atUids += atUids[i] + ",";
            } else {
                this.atUids += atUids[i];
            }
        }

    }

    /**
     * Changes only the array; atUids keeps its old string.
     */
    public void setAtUidsInt(int[] atUidsInt) {
        this.atUidsInt = atUidsInt;
    }

    public void setHintName(String hintName) {
        this.hintName = hintName;
    }

    /**
     * Replaces the list reference, so a null argument makes getImagePath return null.
     */
    public void setImagePath(List<FileEntity> imagePath) {
        this.imagePath = imagePath;
    }

    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the array contents, and prints "null" when no array is set.
        return "NewAddImgTextEntity{" +
                "inputContent='" + inputContent + '\'' +
                ", atContent='" + atContent + '\'' +
                ", atUids='" + atUids + '\'' +
                ", imagePath=" + imagePath +
                ", position=" + position +
                ", hintName='" + hintName + '\'' +
                ", atUidsInt=" + Arrays.toString(atUidsInt) +
                '}';
    }
}
