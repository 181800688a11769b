/*
 * Switches a body view between two vertical positions by setting its translationY: 0 when open and
 * offset when closed. setup must run first, because before it the body is null and open and close
 * do nothing. moveTo acts only on a real change of state. It then notifies the listener in a fixed
 * order: onMoveStart, one onMoving call with the end percent, then open or close. The move is an
 * immediate jump with no animation.
 */
package com.pelmevex.app153369.activity.redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 红包详情下方可上下移动的面板：打开时露出故事轮播，关闭时盖回封面。
 * mode 2（有故事图）一开始是打开的；offset 为关闭时面板的纵向偏移
 */
public class MoveGroupView extends FrameLayout {

    public interface ViewStateListener {
        void onMoveStart();

        // 0 为完全打开，1 为完全关闭
        void onMoving(float percent);

        void close();

        void open();
    }

    private View body;
    private int offset;
    private boolean open;
    private ViewStateListener listener;

    public MoveGroupView(Context context) {
        super(context);
    }

    public MoveGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(View body, int mode, int offset) {
        this.body = body;
        this.offset = offset;
        // Only mode 2 starts open; every other mode starts closed at the offset.
        open = mode == 2;
        body.setTranslationY(open ? 0 : offset);
    }

    public void setViewStateListener(ViewStateListener listener) {
        this.listener = listener;
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        moveTo(true);
    }

    public void close() {
        moveTo(false);
    }

    private void moveTo(boolean toOpen) {
        // Asking for the state it is already in fires no callbacks.
        if (body == null || open == toOpen) {
            return;
        }
        open = toOpen;
        if (listener != null) {
            listener.onMoveStart();
            // Only the end value is reported, 0 for open and 1 for closed, with no intermediate
            // steps.
            listener.onMoving(toOpen ? 0f : 1f);
        }
        body.setTranslationY(toOpen ? 0 : offset);
        if (listener != null) {
            if (toOpen) {
                listener.open();
            } else {
                listener.close();
            }
        }
    }
}
