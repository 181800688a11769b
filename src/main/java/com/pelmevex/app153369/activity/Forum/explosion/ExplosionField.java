/*
 * A full-screen overlay view that plays explosion effects over other views of an Activity. Tapping
 * a leaf view wired by setClickableRecursive calls explode. explode snapshots that view into a
 * bitmap, records where it sits on screen, and starts an ExplosionAnimator kept in pieces. onDraw
 * draws every live animator, and each animator is dropped from pieces when it ends. The
 * one-argument constructor attaches the overlay to the Activity's content frame at full size; the
 * two-argument one does not.
 */
package com.pelmevex.app153369.activity.Forum.explosion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import effect.ExplosionAnimator;

import java.util.ArrayList;

public class ExplosionField extends View {

    public static final String TAG = "ExplosionField";
    /**
     * Animators now running: explode adds to it, the end listener removes from it, and onDraw
     * draws the entries in list order.
     */
    public ArrayList<ExplosionAnimator> pieces;
    public Context context;
    public View.OnClickListener clickListener;
    /**
     * A single Canvas shared by all instances, so captureBitmap locks on it while the canvas
     * points at a bitmap.
     */
    public static final Canvas scratchCanvas = new Canvas();

    /**
     * Created on first use and reused after that, so every view wired by setClickableRecursive
     * shares one listener.
     */
    private View.OnClickListener getOnClickListener() {
        if (clickListener == null) {
            clickListener = new OnClickListener() {

                @Override
                public void onClick(View v) {
                    explode(v);
                }
            };
        }
        return clickListener;
    }

    /**
     * Only non-group views get the listener. Groups are walked but stay unclickable, so a tap
     * explodes the leaf view it lands on.
     */
    public void setClickableRecursive(View v) {
        if (v instanceof ViewGroup) {
            for (int i = 0, len = ((ViewGroup) v).getChildCount(); i < len; ++i) {
                setClickableRecursive(((ViewGroup) v).getChildAt(i));
            }
        } else {
            v.setClickable(true);
            v.setOnClickListener(getOnClickListener());
        }
    }

    public final void init(Context context) {
        this.context = context;
        pieces = new ArrayList<ExplosionAnimator>();
        // Precondition: the view's context must be an Activity, or this cast throws
        // ClassCastException.
        attachTo((Activity) getContext());
    }

    public ExplosionField(Context context) {
        super(context);
        init(context);
    }

    public final void attachTo(Activity activity) {
        // android.R.id.content is the frame holding the Activity's layout, so the overlay covers
        // it and is drawn above the children added before it.
        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The view must already be laid out with a non-zero size, because Bitmap.createBitmap rejects
     * a zero width or height.
     */
    public final Bitmap captureBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap != null) {
            synchronized (scratchCanvas) {
                scratchCanvas.setBitmap(bitmap);
                view.draw(scratchCanvas);
                // Detaching the bitmap afterwards keeps the shared canvas from holding the last
                // capture.
                scratchCanvas.setBitmap(null);
            }
        }
        return bitmap;
    }

    public void explode(final View view) {
        Rect rect = new Rect();
        // Fills rect with the view's visible part in the root view's coordinates, and that rect is
        // what the animator receives.
        view.getGlobalVisibleRect(rect);
        Bitmap bitmap = captureBitmap(view);
        ExplosionAnimator explosion = new ExplosionAnimator(this, bitmap, rect);
        pieces.add(explosion);
        explosion.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                view.animate().alpha(1).setDuration(150).start();
                // The animation passed here is the explosion itself, so this call removes the
                // finished entry from pieces.
                ExplosionField.this.pieces.remove(animation);
            }


            @Override
            public void onAnimationStart(Animator animation) {
                // The real view fades out over 150 ms while its snapshot animates, then fades back
                // in over 150 ms when the animation ends.
                view.animate().alpha(0).setDuration(150).start();
            }
        });
        explosion.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ExplosionAnimator piece : pieces) {
            piece.draw(canvas);
        }
    }

    public ExplosionField(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        pieces = new ArrayList<ExplosionAnimator>();
    }
}
