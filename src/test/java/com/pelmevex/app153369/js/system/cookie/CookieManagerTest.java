/*
 * Sets a cookie for one page URL, flushes, and reads it back through each of the two cookie
 * manager singletons. Each read must return exactly "token=abc".
 */
package com.pelmevex.app153369.js.system.cookie;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CookieManagerTest {

    // 网页登录后写入的 cookie，再次打开同一站点的网页时带上
    private void setThenGet(AbstractCookieManager manager) {
        String url = "https://m.app153369.invalid/thread?tid=1";
        manager.setCookie(url, "token=abc");
        manager.flush();
        assertEquals("token=abc", manager.getCookie(url));
    }

    @Test
    public void systemCookieIsKeptForTheSite() {
        setThenGet(SystemCookieManager.INSTANCE);
    }

    @Test
    public void x5CookieIsKeptForTheSite() {
        setThenGet(X5CookieManager.INSTANCE);
    }
}
