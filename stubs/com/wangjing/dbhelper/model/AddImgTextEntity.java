// Stand-in for the maker's data model com.wangjing.dbhelper.model.AddImgTextEntity: a text/image block of a post kept as a local draft (MyApplication.forumPhotoTextList).
// Callers only hold it in lists (filled by fastjson from the server's JSON), so it has no members yet.
package com.wangjing.dbhelper.model;

import java.io.Serializable;

public class AddImgTextEntity implements Serializable {
}
