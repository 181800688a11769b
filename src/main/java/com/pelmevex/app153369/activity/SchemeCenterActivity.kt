/*
 * Routes an incoming link intent. If MainTabActivity is already running, the URI goes straight to
 * DirectLinkOpener. Otherwise StartActivity is launched with the same data. This activity finishes
 * right after either path.
 */
package com.pelmevex.app153369.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pelmevex.app153369.MainTabActivity
import com.pelmevex.app153369.util.DirectLinkOpener
import lib.utils.common.ActivityUtils

class SchemeCenterActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (ActivityUtils.isActivityExist(MainTabActivity::class.java)) {
            // If the intent has no data URI, this passes the string "null".
            DirectLinkOpener.openUrl(this, intent.data.toString(), false)
        } else {
            val intent1 = Intent(this, StartActivity::class.java)
            intent1.data = intent.data
            startActivity(intent1)
        }
        finish()
    }
}
