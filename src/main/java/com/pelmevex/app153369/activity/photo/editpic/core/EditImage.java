/*
 * Edits a bitmap on screen and keeps every stroke in image coordinates. Touches are mapped back
 * through the inverse of a fit-centre matrix, and strokes go into a mosaic list and a doodle list
 * that render() paints over the image. Mosaic strokes paint with a shader made from a
 * shrunk-then-enlarged copy of the image, so the stroke reveals a pixelated or blurred version
 * underneath. Clipping and rotating bake all strokes into a new bitmap through exportBitmap and
 * then pass it to setImageBitmap. That call clears both lists, resets the clip rectangle and
 * refits the matrix.
 */
package com.pelmevex.app153369.activity.photo.editpic.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片编辑：涂鸦、马赛克（普通/模糊）、裁剪和旋转。笔画按图片坐标记录，可逐笔撤销；
 * 裁剪和旋转会把已画的内容合进图片。
 */
public class EditImage extends View {

    /**
     * Receives whether each undo list is non-empty. It is called after setImageBitmap, after each
     * undo and when a stroke ends.
     */
    public interface DoodleMaskListener {
        void onMaskCancelStateChanged(boolean canCancel);

        void onDoodleCancelStateChanged(boolean canCancel);
    }

    // 一笔：路径和它的画笔
    private static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    /**
     * Null until setImageBitmap is called. exportBitmap and strokePaint dereference it without a
     * check, so they need an image set first.
     */
    private Bitmap image;
    private IMGMode mode = IMGMode.NONE;
    private MskStyleMode mskStyle = MskStyleMode.COMMONMSK;
    private int penColor = Color.WHITE;
    /**
     * Appended in drawing order, so the last element is the one undo removes. Doodles are rendered
     * after mosaics, so pen lines stay on top.
     */
    private final List<Stroke> doodles = new ArrayList<>();
    private final List<Stroke> mosaics = new ArrayList<>();
    /**
     * The stroke under the finger. It is already in its list from ACTION_DOWN, so it renders while
     * it grows.
     */
    private Stroke current;
    private DoodleMaskListener listener;
    // 裁剪框（图片坐标）
    private final RectF clipRect = new RectF();
    /**
     * matrix maps image coordinates to view coordinates, and inverse maps touch points back.
     * updateMatrix rebuilds both.
     */
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private final Paint clipPaint = new Paint();

    public EditImage(Context context) {
        this(context, null);
    }

    public EditImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        clipPaint.setStyle(Paint.Style.STROKE);
        clipPaint.setColor(Color.WHITE);
        clipPaint.setStrokeWidth(3);
    }

    public void setDoodleMaskListener(DoodleMaskListener listener) {
        this.listener = listener;
    }

    public void setImageBitmap(Bitmap bitmap) {
        image = bitmap;
        doodles.clear();
        mosaics.clear();
        resetClip();
        notifyCancelState();
        updateMatrix();
    }

    public void setPenColor(int color) {
        penColor = color;
    }

    public IMGMode getMode() {
        return mode;
    }

    public void setMode(IMGMode mode) {
        this.mode = mode;
        invalidate();
    }

    /**
     * Only stores the style when the argument is MOSAIC, and it does not switch the current mode.
     * The style is read when the next stroke's paint is built, so strokes already drawn keep their
     * look.
     */
    public void setModeStyle(IMGMode mode, MskStyleMode style) {
        if (mode == IMGMode.MOSAIC) {
            mskStyle = style;
        }
    }

    /**
     * Does nothing on an empty list. Otherwise it drops the latest whole stroke.
     */
    public void undoDoodle() {
        if (!doodles.isEmpty()) {
            doodles.remove(doodles.size() - 1);
            notifyCancelState();
            invalidate();
        }
    }

    public void undoMosaic() {
        if (!mosaics.isEmpty()) {
            mosaics.remove(mosaics.size() - 1);
            notifyCancelState();
            invalidate();
        }
    }

    /**
     * With no image, the rectangle keeps its old bounds and only a redraw happens.
     */
    public void resetClip() {
        if (image != null) {
            clipRect.set(0, 0, image.getWidth(), image.getHeight());
        }
        invalidate();
    }

    public void cancelClip() {
        resetClip();
    }

    // 按裁剪框裁下（连同已画的内容）
    public void finishClip() {
        if (image == null) {
            return;
        }
        // Cuts from the full-size composite so that the strokes survive the crop.
        Bitmap all = exportBitmap();
        int left = Math.max(0, Math.round(clipRect.left));
        int top = Math.max(0, Math.round(clipRect.top));
        // Rounds and clamps the region so it stays inside the bitmap and is at least 1 pixel.
        // Example: a 1000x800 image with clip (100.4, 50, 700.6, 800) gives left 100, top 50,
        // width min(900, 600) = 600 and height min(750, 750) = 750.
        int width = Math.max(1, Math.min(all.getWidth() - left, Math.round(clipRect.width())));
        int height = Math.max(1, Math.min(all.getHeight() - top, Math.round(clipRect.height())));
        // The new bitmap already contains the strokes, and setImageBitmap empties both lists.
        setImageBitmap(Bitmap.createBitmap(all, left, top, width, height));
    }

    // 顺时针转 90 度（连同已画的内容）
    public void rotate() {
        if (image == null) {
            return;
        }
        Bitmap all = exportBitmap();
        Matrix rotation = new Matrix();
        rotation.postRotate(90);
        // A bitmap built with a rotation matrix swaps its sides, so 1000x800 becomes 800x1000.
        // Filtering is on for smoother resampling.
        setImageBitmap(Bitmap.createBitmap(all, 0, 0, all.getWidth(), all.getHeight(), rotation, true));
    }

    // 原图大小的编辑结果
    public Bitmap exportBitmap() {
        // Same size as the image. Strokes are stored in image coordinates, so render needs no
        // scaling here.
        Bitmap out = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        render(new Canvas(out));
        return out;
    }

    /**
     * Shared by onDraw, where the fit matrix has been concatenated, and by exportBitmap, which
     * uses an identity canvas. Its paint order is image, then mosaics, then doodles.
     */
    private void render(Canvas canvas) {
        canvas.drawBitmap(image, 0, 0, null);
        for (Stroke stroke : mosaics) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
        for (Stroke stroke : doodles) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }

    /**
     * A fresh paint, including new shader bitmaps for mosaic, is built on every ACTION_DOWN. Width
     * scales with the image's longer side, so a 2000 px image gets doodle width max(4, 20) = 20
     * and mosaic width max(12, 80) = 80.
     */
    private Paint strokePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        float size = Math.max(image.getWidth(), image.getHeight());
        if (mode == IMGMode.DOODLE) {
            paint.setColor(penColor);
            paint.setStrokeWidth(Math.max(4, size / 100));
        } else {
            // 马赛克：用缩小再放大的图做画笔的底纹，模糊样式放大时插值
            int scale = mskStyle == MskStyleMode.BLUR ? 8 : 16;
            Bitmap small = Bitmap.createScaledBitmap(image, Math.max(1, image.getWidth() / scale), Math.max(1, image.getHeight() / scale), false);
            Bitmap big = Bitmap.createScaledBitmap(small, image.getWidth(), image.getHeight(), mskStyle == MskStyleMode.BLUR);
            // The shader bitmap has the image's exact size and the paths are in image coordinates,
            // so each stroke uncovers the matching area. CLAMP only matters at the edges.
            paint.setShader(new BitmapShader(big, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setStrokeWidth(Math.max(12, size / 25));
        }
        return paint;
    }

    private void notifyCancelState() {
        if (listener != null) {
            listener.onDoodleCancelStateChanged(!doodles.isEmpty());
            listener.onMaskCancelStateChanged(!mosaics.isEmpty());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch unconsumed when there is nothing to edit.
        if (image == null || mode == IMGMode.NONE) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        // Converts the view point to image coordinates, which all strokes and the clip rectangle
        // use.
        inverse.mapPoints(point);
        float x = point[0];
        float y = point[1];
        // In clip mode every action, including DOWN and MOVE, moves the nearest edge to the
        // finger.
        if (mode == IMGMode.CLIP) {
            moveClipEdge(x, y);
            invalidate();
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Mode is DOODLE or MOSAIC here, because NONE and CLIP returned earlier. Adding on
                // DOWN lets undo remove the stroke as one piece.
                current = new Stroke(strokePaint());
                current.path.moveTo(x, y);
                (mode == IMGMode.DOODLE ? doodles : mosaics).add(current);
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.path.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The listener hears about undo availability only once the stroke is finished.
                current = null;
                notifyCancelState();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    // 裁剪：离触点最近的那条边移到触点
    private void moveClipEdge(float x, float y) {
        // The touch is clamped to the image first, so an edge never leaves the bitmap.
        x = Math.max(0, Math.min(image.getWidth(), x));
        y = Math.max(0, Math.min(image.getHeight(), y));
        // Order is left, top, right, bottom, and ties go to the lower index. Example: clip (0, 0,
        // 1000, 800) and a touch at (30, 400) give distances 30, 400, 970, 400, so left becomes
        // 30.
        float[] distances = {Math.abs(x - clipRect.left), Math.abs(y - clipRect.top), Math.abs(x - clipRect.right), Math.abs(y - clipRect.bottom)};
        int nearest = 0;
        for (int i = 1; i < distances.length; i++) {
            if (distances[i] < distances[nearest]) {
                nearest = i;
            }
        }
        // Each guard stops an edge from crossing its opposite. If the nearest edge would cross,
        // nothing moves.
        if (nearest == 0 && x < clipRect.right) {
            clipRect.left = x;
        } else if (nearest == 1 && y < clipRect.bottom) {
            clipRect.top = y;
        } else if (nearest == 2 && x > clipRect.left) {
            clipRect.right = x;
        } else if (nearest == 3 && y > clipRect.top) {
            clipRect.bottom = y;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    // 图片等比缩放居中
    private void updateMatrix() {
        matrix.reset();
        if (image != null && getWidth() > 0 && getHeight() > 0) {
            // Example: a 1080x1920 view and a 2000x1000 image give scale min(0.54, 1.92) = 0.54.
            // The image is drawn 1080x540 and shifted down by (1920 − 540) / 2 = 690. Without an
            // image or a size, the matrix stays identity.
            float scale = Math.min((float) getWidth() / image.getWidth(), (float) getHeight() / image.getHeight());
            matrix.postScale(scale, scale);
            matrix.postTranslate((getWidth() - image.getWidth() * scale) / 2, (getHeight() - image.getHeight() * scale) / 2);
        }
        matrix.invert(inverse);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (image == null) {
            return;
        }
        // save/restore confine the fit matrix to this draw, and the clip outline is drawn in image
        // coordinates too.
        canvas.save();
        canvas.concat(matrix);
        render(canvas);
        if (mode == IMGMode.CLIP) {
            // The outline is drawn only on screen, never into exportBitmap.
            canvas.drawRect(clipRect, clipPaint);
        }
        canvas.restore();
    }
}
