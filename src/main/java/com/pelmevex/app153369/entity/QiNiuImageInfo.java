/*
 * Image metadata as plain public fields: format, height, width, color model, size and orientation.
 */
package com.pelmevex.app153369.entity;

public class QiNiuImageInfo {
    public String format;// jpg
    public int height;// 640
    public int width;// 640
    public String colorModel;// ycbcr
    public int size;// 162913
    public String orientation;// normal
}
