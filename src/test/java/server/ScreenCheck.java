/*
 * Inspects a laid-out view tree the way a user would see it, always in window coordinates from
 * getLocationInWindow. tap sends a down and up pair through the window root at a view's centre, so
 * whatever sits on top receives it, then drains the main looper. faults walks every visible view
 * not scrolled out of its scroller and reports text or clickable views that are zero-sized,
 * outside the window, clickable yet drawing nothing, or whose centre touch lands on another view.
 * dump prints each non-gone view's bounds, and shot renders the root into a PNG in the temp
 * directory.
 */
package server;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

// 测试用：像人一样看一屏——点一个控件、列出摆不下的控件、存截图
public final class ScreenCheck {
    private ScreenCheck() {
    }

    // 在控件中心按下再抬起，触摸从窗口根视图分发，盖住它的视图会先接到
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates, e.g. a 100x40 view at (20, 300) is tapped at (70,
        // 320).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View root = view.getRootView();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The up carries an event time 50 ms after the down, making a short press; both events are
        // recycled once dispatched.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // Idling the main looper runs click handlers and work they posted before the caller checks
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // 显示着的文字或可点的控件：0 px、出了窗口、或中心点被别的视图接走触摸
    public static List<String> faults(View root) {
        List<String> out = new ArrayList<>();
        // root serves both as the window bounds to check against and as the first node of the
        // walk.
        collect(root, root, out);
        return out;
    }

    private static void collect(View root, View view, List<String> out) {
        // Returning here skips the whole subtree as well, so nothing under a hidden or
        // scrolled-away view is checked.
        if (view.getVisibility() != View.VISIBLE || scrolledAway(root, view)) {
            return;
        }
        // A TextView counts only with text, except an EditText, which counts even when empty.
        boolean text = view instanceof TextView && (((TextView) view).getText().length() > 0 || view instanceof EditText);
        // Direct Toolbar children with no id are exempt from all four checks, though their own
        // children are still walked below.
        if ((text || view.hasOnClickListeners()) && !(view.getParent() instanceof Toolbar && view.getId() == View.NO_ID)) {
            Rect r = rectOf(view);
            // The checks run in order and report at most one fault per view: zero size, then
            // off-screen, then nothing drawn, then covered.
            if (r.width() <= 0 || r.height() <= 0) {
                out.add(describe(view) + " is 0 px");
            } else if (!inScroller(view) && (r.left < 0 || r.top < 0 || r.right > root.getWidth() + 1 || r.bottom > root.getHeight() + 1)) {
                // Views inside any scroller skip this bounds check; the 1 px slack on the right
                // and bottom means right 1081 passes on a 1080 px root but 1082 is reported, while
                // left and top get no slack.
                out.add(describe(view) + " is off the screen at " + r.toShortString());
            } else if (view.hasOnClickListeners() && !showsSomething(view)) {
                out.add(describe(view) + " shows no word or image");
            } else if (view.hasOnClickListeners() && view.isEnabled()) {
                // Only enabled clickable views get the cover check: the topmost touch taker at the
                // centre is reported unless it is the view itself or one of its descendants.
                View hit = touchTarget(root, r.centerX(), r.centerY());
                if (hit != null && !isInside(hit, view)) {
                    out.add(describe(view) + " is covered by " + describe(hit));
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(root, group.getChildAt(i), out);
            }
        }
    }

    // 有背景、图、字，或有显示着这些的子视图；自己画的控件都算
    private static boolean showsSomething(View v) {
        // A hidden or zero-sized view draws nothing, whatever it holds.
        if (v.getVisibility() != View.VISIBLE || v.getWidth() <= 0 || v.getHeight() <= 0) {
            return false;
        }
        Drawable background = v.getBackground();
        // A ColorDrawable with alpha 0 is a transparent background and does not count.
        if (background != null && !(background instanceof ColorDrawable && ((ColorDrawable) background).getAlpha() == 0)) {
            return true;
        }
        if (v instanceof ImageView) {
            return ((ImageView) v).getDrawable() != null;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // A TextView counts with text, a non-empty hint, or a compound drawable on any of its
            // four sides.
            return t.getText().length() > 0 || t.getHint() != null && t.getHint().length() > 0
                    || t.getCompoundDrawables()[0] != null || t.getCompoundDrawables()[1] != null
                    || t.getCompoundDrawables()[2] != null || t.getCompoundDrawables()[3] != null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
            // A group counts only through a descendant that draws something; being a group never
            // makes it count on its own.
            return false;
        }
        // Any leaf subclass of View is taken to draw itself, so only a plain View with no
        // background counts as empty.
        return v.getClass() != View.class;
    }

    // 列表、翻页、滚动视图里滚出可见区的视图不算
    private static boolean scrolledAway(View root, View view) {
        // Only the nearest scroller ancestor below root is tested; the view is scrolled away only
        // when its rect does not overlap that scroller's rect at all, so a partly visible view is
        // still checked.
        for (View p = parent(view); p != null && p != root; p = parent(p)) {
            if (isScroller(p)) {
                Rect box = rectOf(p);
                return !Rect.intersects(box, rectOf(view));
            }
        }
        return false;
    }

    private static boolean inScroller(View view) {
        // Unlike scrolledAway, this walk does not stop at root, so a scroller above the root also
        // exempts the view.
        for (View p = parent(view); p != null; p = parent(p)) {
            if (isScroller(p)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isScroller(View v) {
        return v instanceof ScrollView || v instanceof NestedScrollView || v instanceof HorizontalScrollView
                || v instanceof RecyclerView || v instanceof AbsListView || v instanceof ViewPager;
    }

    private static View parent(View v) {
        // Returns null at the top of the tree, where the parent is not a View, which ends every
        // parent walk.
        return v.getParent() instanceof View ? (View) v.getParent() : null;
    }

    private static boolean isInside(View hit, View view) {
        // True when hit is the view or lies anywhere inside its subtree.
        for (View v = hit; v != null; v = parent(v)) {
            if (v == view) {
                return true;
            }
        }
        return false;
    }

    // 按 ViewGroup 的分发顺序（后加的在上）找接住触摸的视图
    private static View touchTarget(View view, int x, int y) {
        // A view that is not visible or whose rect misses the point is ruled out together with all
        // its children.
        if (view.getVisibility() != View.VISIBLE || !rectOf(view).contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = touchTarget(group.getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        // A group is returned only when none of its children takes the touch and it is clickable
        // or long-clickable itself; otherwise the deepest such view under the point wins, and null
        // means none.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static Rect rectOf(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Window-coordinate bounds: the top-left from getLocationInWindow plus the laid-out width
        // and height.
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static String describe(View v) {
        // Builds e.g. TextView#title "Hello": the class's simple name, then the resource entry
        // name when the view has an id, then the quoted text for a TextView.
        String id = v.getId() != View.NO_ID && v.getResources() != null ? idName(v) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        return v.getClass().getSimpleName() + id + text;
    }

    private static String idName(View v) {
        try {
            return "#" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            // An id with no resource entry, such as one generated at runtime, makes the lookup
            // throw, and the id part is left empty.
            return "";
        }
    }

    // 每个显示着的视图的大小和位置，一行一个
    public static String dump(View view) {
        StringBuilder out = new StringBuilder();
        dump(view, "", out);
        return out.toString();
    }

    private static void dump(View view, String indent, StringBuilder out) {
        // Gone views are left out with their children, while invisible ones are still printed and
        // marked.
        if (view.getVisibility() == View.GONE) {
            return;
        }
        out.append(indent).append(describe(view)).append(' ').append(rectOf(view).toShortString())
                .append(view.getVisibility() == View.INVISIBLE ? " invisible" : "").append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    // 截图存到临时目录，返回文件
    public static File shot(View root, String name) throws Exception {
        // Both sides are clamped to at least 1 px because createBitmap rejects zero sizes, so a
        // root not yet laid out still yields a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A file of the same name already in the temp directory is overwritten.
        File png = new File(System.getProperty("java.io.tmpdir"), name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
