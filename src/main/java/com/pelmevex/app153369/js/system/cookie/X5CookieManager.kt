/*
 * Implements the same cookie contract by delegating each call to the singleton CookieManager from
 * com.tencent.smtt.sdk.
 */
package com.pelmevex.app153369.js.system.cookie

import com.tencent.smtt.sdk.CookieManager

object X5CookieManager : AbstractCookieManager() {
    override fun getCookie(url: String?): String? {
        return CookieManager.getInstance().getCookie(url)
    }

    override fun setCookie(url: String, value: String) {
        CookieManager.getInstance().setCookie(url, value)
    }

    override fun flush() {
        // Delegates flush to that singleton, which handles writing its cookies out to storage.
        CookieManager.getInstance().flush()
    }
}
