/*
 * Holds a public Kotlin callback that takes a UserSend and returns Unit. The host assigns it
 * through setUserSendCallback, and it stays null until then.
 */
package com.pelmevex.app153369.fragment;

import androidx.fragment.app.Fragment;

import com.pelmevex.app153369.entity.UserSend;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 人气榜的一页（参数 type：0 周榜，1 总榜；uid）；自己的排名交给页面底栏
 */
public class DatingGiftPopularityFragment extends Fragment {
    public Function1<UserSend, Unit> userSendCallback;

    public void setUserSendCallback(Function1<UserSend, Unit> userSendCallback) {
        this.userSendCallback = userSendCallback;
    }
}
