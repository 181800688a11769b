/*
 * Opens the audio recording screen with an existing voice clip, the way the meet profile editor
 * does, and checks the clip length label. It then checks that deleting hides the clip and posts a
 * selection event marked as deleted. The test object registers itself on the app bus so that
 * onEvent collects the events posted while it is registered.
 */
package com.pelmevex.app153369.activity.My;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.pelmevex.app153369.MyApplication;
import com.qianfanyun.base.entity.my.AudioInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import event.ItemSelectedEvent;

@RunWith(RobolectricTestRunner.class)
public class RecordAudioActivityTest {
    /**
     * Filled by onEvent; only events posted after register() are caught.
     */
    final List<ItemSelectedEvent> events = new ArrayList<>();

    /**
     * Bus callback that records each ItemSelectedEvent in arrival order.
     */
    public void onEvent(ItemSelectedEvent event) {
        events.add(event);
    }

    @Test
    public void showsVoiceAndDeleteHandsItBack() {
        AudioInfoEntity audio = new AudioInfoEntity();
        audio.setUrl("http://127.0.0.1/voice.mp3");
        audio.setAttach_time(12);
        audio.setTxt("你好");
        // 编辑交友资料页这样打开
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordAudioActivity.class).putExtra("audio", audio);
        RecordAudioActivity activity = Robolectric.buildActivity(RecordAudioActivity.class, intent).setup().get();
        // Registration comes after setup, so events posted while the activity was being created
        // are not collected.
        MyApplication.getBus().register(this);

        // Attach time 12 is shown as the number followed by a double quote.
        assertEquals("12\"", activity.tv_yuyin_time.getText().toString());

        activity.ll_delete.performClick();

        assertEquals(View.GONE, activity.ll_yuyintiao.getVisibility());
        // Takes the first event with type 15; get() throws if no such event was posted.
        ItemSelectedEvent handedBack = events.stream().filter(e -> e.getType() == 15).findFirst().get();
        assertEquals(1, handedBack.getAudio().getIs_delete());
        MyApplication.getBus().unregister(this);
    }
}
