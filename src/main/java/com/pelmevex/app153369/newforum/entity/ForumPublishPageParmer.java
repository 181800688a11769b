/*
 * Serializable bundle of publish-page arguments: files, draft, tag, ids and entry source.
 * Serializing it also serializes list and myDraftEntity when they are non-null, so their classes
 * must be serializable, or writeObject throws NotSerializableException.
 */
package com.pelmevex.app153369.newforum.entity;

import com.qianfanyun.base.entity.photo.FileEntity;
import com.wangjing.dbhelper.model.NewDraftEntity;

import java.io.Serializable;
import java.util.List;

public class ForumPublishPageParmer implements Serializable {
    public List<FileEntity> list;
    public String tag;
    public String functionName;
    public NewDraftEntity myDraftEntity;
    public int publishId = 0;
    public String ext = "";
    public int sid = 0;
    public int fid ;
    public int forumId;
    public int forumPublishEnterFrom;
    public boolean isGoToMain;


}
