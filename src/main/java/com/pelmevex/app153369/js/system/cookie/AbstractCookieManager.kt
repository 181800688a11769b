/*
 * Common contract for reading, writing and flushing cookies per URL, implemented by a separate
 * object for each web engine.
 */
package com.pelmevex.app153369.js.system.cookie

abstract class AbstractCookieManager {
    abstract fun getCookie(url: String?): String?
    abstract fun setCookie(url: String, value: String)
    abstract fun flush()
}
