/*
 * Five public String fields with no methods; numeric values such as reply_num stay as text.
 */
package com.pelmevex.app153369.entity.baiduflow;

public class BaiduInfoDetail {
    public String reply_url;
    public String reply_num;
    public String feed_id;
    public String like_num;
    public String is_like;
}
