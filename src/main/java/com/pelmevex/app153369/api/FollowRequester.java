/*
 * Sends a follow (1) or unfollow (0) request for a user id through UserInfoApi and reports the
 * outcome through BaseRequester's callback sequence.
 */
package com.pelmevex.app153369.api;

import com.pelmevex.app153369.common.JsonResultCallback;

import api.UserInfoApi;
import network.ApiClient;

/**
 * 关注用户（旧式请求）：follow 1 关注 / 0 取消
 */
public class FollowRequester<T> extends BaseRequester<T> {

    public void followUser(String uid, int follow, JsonResultCallback<T> callback) {
        enqueue(ApiClient.getInstance().create(UserInfoApi.class).followUser(uid, follow), callback);
    }
}
