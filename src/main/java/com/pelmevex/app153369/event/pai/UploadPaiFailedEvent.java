package com.pelmevex.app153369.event.pai;

/**
 * 本地圈动态发布失败
 */
public class UploadPaiFailedEvent {
}
