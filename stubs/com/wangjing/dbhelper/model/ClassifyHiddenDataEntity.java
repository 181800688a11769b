// Stand-in for the maker's data model com.wangjing.dbhelper.model.ClassifyHiddenDataEntity: a hidden field of a classified-info publish form (ClassifyPublishBean.extra).
// Callers only hold it in lists (filled by fastjson from the server's JSON), so it has no members yet.
package com.wangjing.dbhelper.model;

import java.io.Serializable;

public class ClassifyHiddenDataEntity implements Serializable {
}
