/*
 * Title bar subclass that keeps BaseModuleTopView's layout and setConfig behaviour; it only
 * forwards both constructors, and the two-argument one allows inflation from XML.
 */
package com.pelmevex.app153369.activity.infoflowmodule.commonview.ModuleTopView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 常用样式的模块标题栏
 */
public class ClassicModuleTopView extends BaseModuleTopView {

    public ClassicModuleTopView(Context context) {
        super(context);
    }

    public ClassicModuleTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
