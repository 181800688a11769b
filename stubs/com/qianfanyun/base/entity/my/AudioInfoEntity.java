// 替代: 厂商基础库的 AudioInfoEntity（交友语音：地址、秒数、审核状态）
package com.qianfanyun.base.entity.my;

import java.io.Serializable;

public class AudioInfoEntity implements Serializable {
    public String url;
    public String txt;
    public int attach_time;
    // 0 审核中，1 通过，2 审核失败
    public int status;
    public int is_delete;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getTxt() { return txt; }
    public void setTxt(String txt) { this.txt = txt; }
    public int getAttach_time() { return attach_time; }
    public void setAttach_time(int attach_time) { this.attach_time = attach_time; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getIs_delete() { return is_delete; }
    public void setIs_delete(int is_delete) { this.is_delete = is_delete; }
}
