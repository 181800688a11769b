/*
 * Wraps a list of CommonAttachEntity under the name attaches.
 */
package com.pelmevex.app153369.newforum.entity;

import com.pelmevex.app153369.entity.common.CommonAttachEntity;

import java.util.List;

public class JsCommonAttachData {
    public List<CommonAttachEntity> attaches;
}
