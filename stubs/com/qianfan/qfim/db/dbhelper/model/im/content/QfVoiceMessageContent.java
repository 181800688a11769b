// 替代: 厂商 IM 库（com.qianfan.qfim）的语音消息内容（消息 content 的 JSON）
package com.qianfan.qfim.db.dbhelper.model.im.content;

public class QfVoiceMessageContent {
    public String url = "";
    public int length; // 秒
    public boolean listened;
    public int download_status; // 0 未下载 1 下载中 2 已下载 3 失败

    public int getLength() {
        return length;
    }

    public boolean getListened() {
        return listened;
    }

    public int getDownload_status() {
        return download_status;
    }
}
