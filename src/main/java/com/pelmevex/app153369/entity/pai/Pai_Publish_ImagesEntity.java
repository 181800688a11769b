package com.pelmevex.app153369.entity.pai;

import java.io.Serializable;

/**
 * 圈子动态上传参数中的一张图片（Pai_Upload_Parmer_Entity.attaches）
 */
public class Pai_Publish_ImagesEntity implements Serializable {
}
