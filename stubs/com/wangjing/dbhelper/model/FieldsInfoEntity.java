// Stand-in for the maker's data model com.wangjing.dbhelper.model.FieldsInfoEntity: a field of a classified-info publish form (ClassifyPublishBean.fields_info).
// Callers only hold it in lists (filled by fastjson from the server's JSON), so it has no members yet.
package com.wangjing.dbhelper.model;

import java.io.Serializable;

public class FieldsInfoEntity implements Serializable {
}
