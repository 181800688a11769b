// Stand-in for the maker's data model com.wangjing.dbhelper.model.ColumnEditEntity: a channel tab of the column editor (ChannelModuleEntity.tabs).
// Callers only hold it in lists (filled by fastjson from the server's JSON), so it has no members yet.
package com.wangjing.dbhelper.model;

import java.io.Serializable;

public class ColumnEditEntity implements Serializable {
}
