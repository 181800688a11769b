// 替代: Fresco 的 com.facebook.drawee.generic.GenericDraweeHierarchyBuilder（由 Resources 建一套新的显示设置）
package com.facebook.drawee.generic;

import android.content.res.Resources;

public class GenericDraweeHierarchyBuilder {
    public final Resources resources;

    public GenericDraweeHierarchyBuilder(Resources resources) {
        this.resources = resources;
    }

    public GenericDraweeHierarchy build() {
        // Every built field is zero or null here, while Fresco's builder defaults fade to 300 ms.
        return new GenericDraweeHierarchy();
    }
}
