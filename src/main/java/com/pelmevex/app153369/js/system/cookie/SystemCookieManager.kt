/*
 * Implements the cookie contract by delegating each call to the singleton
 * android.webkit.CookieManager.
 */
package com.pelmevex.app153369.js.system.cookie

import android.webkit.CookieManager

object SystemCookieManager : AbstractCookieManager() {
    override fun getCookie(url: String?): String? {
        return CookieManager.getInstance().getCookie(url)
    }

    override fun setCookie(url: String, value: String) {
        CookieManager.getInstance().setCookie(url, value)
    }

    override fun flush() {
        // Calls flush on that singleton, so cookies set so far are saved to storage rather than
        // kept only in memory.
        CookieManager.getInstance().flush()
    }

}
