/*
 * Screen for picking a post's background music. Its only view is a text that opens
 * LocalMusicsActivity with the stored position. Callers go through navToActivity, which stores the
 * callback and position in companion fields before starting the screen, because a callback object
 * can't travel in an Intent.
 */
package com.pelmevex.app153369.newforum.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import callback.DataCallback
import com.qianfan.qfim.qiniu.uploadtoken.Position
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData
import com.wangjing.dbhelper.model.SongEntity

/**
 * 选择帖子的背景音乐：“本地音乐”打开 LocalMusicsActivity，选中并上传的歌曲交给 callBack
 */
class ChooseMusicActivity : AppCompatActivity() {
    companion object Instance {
        /**
         * Shared by all instances; a later navToActivity call replaces the earlier callback.
         */
        var callBack: DataCallback<SongEntity>? = null
        var position: Position = Position.FORUM
        @JvmStatic
        fun navToActivity(context: Context, isUpdate: Boolean, music: PublishForumPageData.Music, position: Position, callback: DataCallback<SongEntity>?) {
            callBack = callback
            this.position = position
            val intent = Intent(context, ChooseMusicActivity::class.java)
            intent.putExtra("isUpdate", isUpdate)
            intent.putExtra("url", music.url)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val localMusic = TextView(this)
        localMusic.text = "本地音乐"
        localMusic.setOnClickListener { LocalMusicsActivity.navToActivity(this, position) }
        setContentView(localMusic)
    }

    /**
     * Captured when the activity object is constructed, which is just after navToActivity set
     * callBack. It is compared in onDestroy.
     */
    private val ownCallBack = callBack

    // The caller's callback is let go when this screen is closed, unless a newer screen set its own.
    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the system destroys the activity for a configuration change,
        // so the callback survives a rotation.
        if (isFinishing && callBack === ownCallBack) {
            callBack = null
        }
    }
}
