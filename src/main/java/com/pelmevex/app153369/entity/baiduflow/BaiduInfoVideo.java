/*
 * Three video values, each a String, with no methods.
 */
package com.pelmevex.app153369.entity.baiduflow;

public class BaiduInfoVideo {
    public String video_size;
    public String play_counts;
    public String duration;
}
