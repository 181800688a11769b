/*
 * Checks that ExplosionField explodes a tapped view and then restores it. One 100×100 view sits in
 * a FrameLayout set as content, setClickableRecursive is applied to that box, and the looper is
 * idled before the tap. After the tap there must be one piece and the view must stay clickable.
 * Two seconds later the pieces must be gone, the alpha back to 1, and the field present as the
 * content frame's second child.
 */
package com.pelmevex.app153369.activity.Forum.explosion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ExplosionFieldTest {

    @Test
    public void tappedViewExplodesThenComesBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout box = new FrameLayout(activity);
        View heart = new View(activity);
        box.addView(heart, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(box);
        ExplosionField field = new ExplosionField(activity);
        field.setClickableRecursive(box);
        // Runs whatever is queued on the main looper before the tap.
        shadowOf(Looper.getMainLooper()).idle();

        heart.performClick();
        assertEquals(1, field.pieces.size());
        assertTrue(heart.isClickable());

        // idleFor advances Robolectric's clock by two seconds, giving the explosion time to finish
        // and clear its pieces.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(field.pieces.isEmpty());
        assertEquals(1f, heart.getAlpha(), 0f);
        assertEquals(field, ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(1));
    }
}
