/*
 * Starts the app as a user would, against the replacement server filled with sample data. It
 * launches the start page from a launcher intent, waits for config, then runs the splash delay and
 * asserts that the page started next is the main tab. It builds that page from the intent, polls
 * until the seeded post title appears in its text tree, prints every visible text, and renders the
 * view tree to a 720x1280 PNG in the system temp directory.
 */
package com.pelmevex.app153369;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app153369.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.ReplacementServer;
import server.Wait;

/**
 * 启动应用（README「Start the app」）：替代服务 + MyApplication + 启动页，打印首页显示的文字并保存截图
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void startAndShowMainScreen() throws Exception {
        // 替代服务先放一点自己的数据：首页两个栏目各一个模块，两个版块，一个帖子
        ReplacementServer server = ReplacementServer.start();
        server.homeColumns.add(JSON.parseObject("{\"tab_id\":1,\"tab_name\":\"推荐\",\"tab_type\":\"channel\",\"channel_id\":11}"));
        server.homeColumns.add(JSON.parseObject("{\"tab_id\":2,\"tab_name\":\"本地\",\"tab_type\":\"channel\",\"channel_id\":12}"));
        // Column 11's page has a feed entry whose title is the text the test waits for; column
        // 12's page places its single module under head instead of feed.
        server.channelPages.put(11, JSON.parseObject("{\"feed\":[{\"type\":109,\"line\":1,\"data\":{\"id\":1,"
                + "\"title\":\"周末去哪玩\",\"direct\":\"app153369://SystemPostActivity?tid=1\"}}]}"));
        server.channelPages.put(12, JSON.parseObject("{\"head\":[{\"type\":2106,\"line\":1,\"data\":{\"title\":\"便民\",\"show_title\":1,"
                + "\"item_per_row\":4,\"items\":[{\"id\":1,\"title\":\"天气\",\"direct\":\"app153369://Weather15DayActivity\"}]}}]}"));
        server.forumPlates.add(JSON.parseObject("{\"fid\":\"1\",\"name\":\"摄影\",\"logo\":\"\"}"));
        server.forumPlates.add(JSON.parseObject("{\"fid\":\"2\",\"name\":\"美食\",\"logo\":\"\"}"));
        server.addPost(1, server.addUser("editor", "pw", "13800000001").id, "周末去哪玩", "去公园拍照");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        Wait.waitFor(() -> start.configDone);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StartActivity.SPLASH_TIME));
        // The splash page does not really launch anything under Robolectric; its started intent is
        // read back here and used to build the next page.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());

        // Built from the recorded intent so the main page gets whatever extras the start page
        // passed; visible() attaches it to a window so it can be drawn.
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().visible().get();
        View root = main.getWindow().getDecorView();
        StringBuilder screen = new StringBuilder();
        // Each poll empties the builder before collecting, so the printed text comes from the last
        // pass only and does not pile up across retries.
        Wait.waitFor(() -> {
            screen.setLength(0);
            collectTexts(root, screen);
            return screen.indexOf("周末去哪玩") >= 0;
        });
        System.out.println("MainTabActivity shows:\n" + screen);

        // Measuring and laying out at exactly 720x1280 px makes the tree fill the bitmap of the
        // same size, whatever the default display size is.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A fixed file name, so every run replaces the previous screenshot.
        File png = new File(System.getProperty("java.io.tmpdir"), "main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * Depth first; a view that is not visible is skipped with all its children. Each non-empty
     * TextView adds its text on its own line, indented by two spaces.
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
