/*
 * Checks the callback order of HttpCallback when a login gets a nonzero ret from
 * ReplacementServer. onOtherRet must receive the ret and the message text, and onAfter must follow
 * it. The test pumps the main looper until two callbacks have arrived.
 */
package callback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.UserDataEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.LoginApi;
import database.DbInitializer;
import network.ApiClient;
import retrofit2.Call;
import server.ReplacementServer;

@RunWith(RobolectricTestRunner.class)
public class HttpCallbackTest {

    // 与应用启动时一样先打开数据库（ApiClient 从当前用户取 token）
    @Before
    public void setUp() {
        DbInitializer.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void nonZeroRetGoesToOnOtherRetThenOnAfter() throws Exception {
        ReplacementServer.start();
        Map<String, Object> loginParams = new HashMap<>();
        loginParams.put("username", "nobody");
        loginParams.put("password", "x");
        List<String> calls = new ArrayList<>();
        ApiClient.getInstance().create(LoginApi.class).withParams(loginParams).enqueue(new HttpCallback<BaseEntity<UserDataEntity>>() {
            @Override
            public void onSuc(BaseEntity<UserDataEntity> response) {
                calls.add("onSuc");
            }

            @Override
            public void onOtherRet(BaseEntity<UserDataEntity> response, int ret) {
                calls.add("onOtherRet " + ret + " " + response.getText());
            }

            @Override
            public void onFail(Call<BaseEntity<UserDataEntity>> call, Throwable t, int httpCode) {
                calls.add("onFail");
            }

            @Override
            public void onAfter() {
                calls.add("onAfter");
            }
        });
        // 回调投递到主线程
        for (int i = 0; i < 500 && calls.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The order is part of the check, and an onSuc or onFail recorded in place of these would
        // change the string.
        assertEquals("[onOtherRet 1 用户不存在, onAfter]", calls.toString());
    }
}
