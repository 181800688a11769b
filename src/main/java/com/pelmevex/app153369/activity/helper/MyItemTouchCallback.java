/*
 * Holds only the drag-finish callback interface and no touch handling.
 */
package com.pelmevex.app153369.activity.helper;

/**
 * 照片拖动排序
 */
public class MyItemTouchCallback {

    // 拖动结束（松手）时回调
    public interface OnDragFinishListener {
        void onFinishDrag();
    }
}
