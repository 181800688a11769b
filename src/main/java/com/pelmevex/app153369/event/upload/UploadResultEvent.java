package com.pelmevex.app153369.event.upload;

/**
 * 一条视频动态上传结束（成功或失败）
 */
public class UploadResultEvent {
}
