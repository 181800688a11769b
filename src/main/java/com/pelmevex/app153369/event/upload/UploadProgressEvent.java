package com.pelmevex.app153369.event.upload;

/**
 * 视频动态的上传进度变了
 */
public class UploadProgressEvent {
}
