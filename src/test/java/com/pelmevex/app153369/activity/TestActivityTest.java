/*
 * Checks that the expression panel on the test screen inserts an expression's name at the cursor.
 * A one-item pack is added to the shared `ExpressionManager` first and removed at the end. The
 * screen is started through `TestActivity.start` so its real intent is used.
 */
package com.pelmevex.app153369.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pelmevex.app153369.R;
import com.qianfanyun.base.wedgit.expression.ExpressionManager;
import com.qianfanyun.base.wedgit.expression.entity.EveryExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionClassification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    @Test
    public void tappingExpressionTypesItIntoTheField() {
        ExpressionClassification pack = new ExpressionClassification();
        EveryExpression smile = new EveryExpression();
        smile.name = "[微笑]";
        pack.allExpression.add(smile);
        // The manager is a shared singleton, so the pack must be added before the screen builds
        // its panel and removed afterwards so that other tests do not see it.
        ExpressionManager.getInstance().getClassifications().add(pack);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TestActivity.start(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        TestActivity activity = Robolectric.buildActivity(TestActivity.class, intent).setup().get();
        EditText editText = activity.findViewById(R.id.edittext);
        editText.setText("你好");
        // Cursor at offset 2, after the two existing characters, so the name is added at the end:
        // "你好" + "[微笑]".
        editText.setSelection(2);
        // The first child of the panel is the only expression added above.
        activity.expressionView.getChildAt(0).performClick();
        assertEquals("你好[微笑]", editText.getText().toString());
        // Runs only when the assertion passes; a failure leaves the pack in the singleton.
        ExpressionManager.getInstance().getClassifications().remove(pack);
    }
}
