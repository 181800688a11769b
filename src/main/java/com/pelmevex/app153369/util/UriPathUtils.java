/*
 * Resolves a Uri to a local file path. A file Uri gives its path directly. Any other Uri is
 * queried through the content resolver for its MediaStore DATA column. Null comes back when
 * neither step yields a value.
 */
package com.pelmevex.app153369.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Uri 转本地文件路径：file:// 直接取路径，content:// 查 DATA 列，查不到为 null
 */
public class UriPathUtils {

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Try-with-resources closes the cursor, and a null cursor is skipped without error; any
        // exception from the query is printed and falls through to the null return.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
