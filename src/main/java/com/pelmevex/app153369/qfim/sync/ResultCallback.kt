/*
 * Reports whether an operation succeeded as one boolean flag.
 */
package com.pelmevex.app153369.qfim.sync

interface ResultCallback {
    fun onResult(isSuccess: Boolean)
}
