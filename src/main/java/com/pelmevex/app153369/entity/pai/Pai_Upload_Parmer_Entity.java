/*
 * Serializable parameter set for publishing a pai post: text, two separate coordinate pairs
 * (lng/lat and latitude/longitude) plus address, device and network details, tag names, mentioned
 * user ids, image attachments and a video entity. All fields are public and have no defaults.
 */
package com.pelmevex.app153369.entity.pai;

import com.wangjing.dbhelper.model.PublishVideoEntity;

import java.io.Serializable;
import java.util.List;

public class Pai_Upload_Parmer_Entity implements Serializable {

    public String content;
    public String lng;
    public String lat;
    public String device;
    public String product_code;
    public String net;
    public String mac;
    public String type;
    public String created_at;
    public String module_from;
    public String latitude;
    public String longitude;
    public String address;
    public List<String> tag_names;
    public List<Integer> at_uid;
    public List<Pai_Publish_ImagesEntity> attaches;
    public PublishVideoEntity video;
}
