/*
 * Each constructor sets one field and leaves the other null. Callers test which field is non-null
 * to tell a local draft from a failed-publish draft.
 */
package com.pelmevex.app153369.entity.draft;

import com.qianfanyun.base.entity.my.PublishFailDraftEntity;
import com.wangjing.dbhelper.model.NewDraftEntity;

/**
 * 草稿箱里的一行：本机草稿或服务端记下的发送失败的帖子，二者有一个
 */
public class NewDraftDelegateEntity {
    public NewDraftEntity localDraft;
    public PublishFailDraftEntity failDraft;

    public NewDraftDelegateEntity(NewDraftEntity localDraft) {
        this.localDraft = localDraft;
    }

    public NewDraftDelegateEntity(PublishFailDraftEntity failDraft) {
        this.failDraft = failDraft;
    }
}
