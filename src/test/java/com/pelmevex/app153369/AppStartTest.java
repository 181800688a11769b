/*
 * Verifies that app start does local setup at once but holds back push and map setup until the
 * privacy policy is accepted. It checks the singleton, the router mapping and the user database,
 * then that push is not bound to the app. After setting the consent flag and running onCreate
 * again, push and map must be set up.
 */
package com.pelmevex.app153369;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.pelmevex.app153369.activity.StartActivity;
import com.qianfanyun.base.router.QfRouterClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import db.DbHelper;
import map.MapSdkHelper;
import preference.PreferenceStore;
import push.PushInitializer;
import router.RouterHelper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startSetsUpLocallyAndStartsSdksOnlyAfterPrivacyConsent() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // 本地初始化：路由、事件总线、数据库
        assertSame(app, MyApplication.getInstance());
        assertEquals(StartActivity.class, RouterHelper.getRouterClass(QfRouterClass.StartActivity));
        assertNotNull(DbHelper.getUserDb());
        // 未同意隐私政策：推送、地图等 SDK 不初始化
        assertNotSame(app, PushInitializer.getInstance().application);

        // 同意后再次启动
        PreferenceStore.getInstance().putBoolean("checkIsAgreePrivacyPolicy", true);
        try {
            app.onCreate();
            assertSame(app, PushInitializer.getInstance().application);
            assertEquals(app.getString(R.string.map_api_key), MapSdkHelper.getInstance().apiKey);
        } finally {
            PreferenceStore.getInstance().putBoolean("checkIsAgreePrivacyPolicy", false);
            PushInitializer.getInstance().application = null;
        }
    }
}
