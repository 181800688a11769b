/*
 * Lists the device's local songs and returns the one the user picks to ChooseMusicActivity's
 * callback. The companion's position is set by navToActivity and later passed as the Qiniu token
 * position. When ForumPublishDataManager has no publish config, the picked song is returned as it
 * is. Otherwise the file is first uploaded to Qiniu, and its fileUrl becomes the config's
 * qiniu_prefix plus the name from the upload response. Either way the song is saved to SongStore
 * and both screens are closed.
 */
package com.pelmevex.app153369.newforum.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.app153369.databinding.ActivityLocalMusicsBinding
import com.pelmevex.app153369.newforum.adapter.ChooseMusicAdapter
import com.pelmevex.app153369.newforum.utils.ForumPublishDataManager
import com.qianfan.qfim.qiniu.uploadtoken.Position
import com.qianfan.qfim.qiniu.uploadtoken.QiNiuBean
import com.qianfan.qfim.qiniu.uploadtoken.QiNiuTokenProvider
import com.qianfan.qfim.qiniu.uploadtoken.SpaceType
import com.qianfan.qfim.qiniu.uploadtoken.TokenMineType
import com.pelmevex.app153369.base.BaseActivity
import com.qianfanyun.base.util.QiniuErrorHandler
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.wangjing.dbhelper.model.SongEntity
import com.wangjing.utilslibrary.AppContextHolder
import com.wangjing.utilslibrary.MainThreadHandler
import song.SongStore
import com.pelmevex.app153369.util.UserManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class LocalMusicsActivity : BaseActivity() {
    /**
     * Assigned in initView, so touching it before init runs throws.
     */
    private lateinit var adapter: ChooseMusicAdapter

       companion object Instance{
        /**
         * Shared by all instances and holds the last value given to navToActivity, so a later
         * launch overwrites it.
         */
        var position: Position = Position.FORUM
        @JvmStatic
        fun navToActivity(context: Context, position: Position){
            val intent = Intent(context, LocalMusicsActivity::class.java)
            context.startActivity(intent)
            this.position = position
        }
    }
      /**
       * The first access inflates the layout, runs initExtraViews and sets the content view, so
       * the first use in initView is what puts the layout on screen.
       */
      private val viewBinding: ActivityLocalMusicsBinding by lazy {
          // the binding's inflate method is looked up by its name
          val binding = ActivityLocalMusicsBinding::class.java
                  .getMethod("inflate", LayoutInflater::class.java)
                  .invoke(null, layoutInflater) as ActivityLocalMusicsBinding
          initExtraViews()
          setContentView(binding.root)
          binding
      }
    override fun setAppTheme() {

    }

    private fun initListeners() {
        viewBinding.back.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initView() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        adapter = ChooseMusicAdapter(mContext)
        viewBinding.recyclerView.adapter = adapter
        // Fills the list with local songs once per creation; onResume does not reload it.
        adapter.updateLocalSongs()
        adapter.setMusicLisener(object : ChooseMusicAdapter.MusicChoosedListener{
            override fun musicChoose(song: SongEntity) {
                // With no publish config there is nothing to upload to, so the local song goes
                // back unchanged with no fileUrl.
                if(ForumPublishDataManager.getInstance().publishInitConfig == null) {
                    ChooseMusicActivity.Instance.callBack?.getData(song)
                    SongStore.saveSong(song)
                    // Closes the chooser too, so the flow returns straight to whatever opened it.
                    AppContextHolder.finishActivity(ChooseMusicActivity::class.java)
                    finish()
                }else {
                    //上传
                    uploadMusic(song)
                }
            }
        })
    }

    private fun uploadMusic(songEntity: SongEntity) {
        // Cancelling only hides the dialog; the upload callbacks below still run and can still
        // finish the screen.
        val progressDialog = ProgressDialog(mContext)
        progressDialog.setMessage("正在加载...")
        progressDialog.setCancelable(true)
        progressDialog.show()
        val file = File(songEntity.filePath)
        // Qiniu timeouts in seconds: 30 to connect, 120 to wait for a response.
        val config = Configuration.Builder()
                .connectTimeout(30)
                .responseTimeout(120)
                .build()
        val uploadManager = UploadManager(config)
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
        // The first lambda runs with a token and starts the upload; the trailing lambda is the
        // failure path and only dismisses the dialog.
        QiNiuTokenProvider.requestToken(SpaceType.PUBLIC, position, arrayOf(TokenMineType.IMG), { qiNiuBean: QiNiuBean ->
            val key = System.currentTimeMillis()
            val uploadToken = "" + qiNiuBean.token

            // Object key shaped as yyyyMMdd_<uid>_<millis>.mp3, so two uploads by one user differ
            // unless they share a millisecond.
            val name = simpleDateFormat.format(Date()) + "_" + UserManager.getInstance().uid + "_" + key + ".mp3"

            uploadManager.put(songEntity.filePath, name, uploadToken,  { key1, info, response ->
                MainThreadHandler.getInstance().post(Runnable {
                    progressDialog.dismiss()
                    if (info.isOK) {
                        try{
                            // If the response has no usable name, or the config has gone null, the
                            // exception is only printed and the screen stays open.
                            songEntity.fileUrl = ForumPublishDataManager.getInstance().publishInitConfig.qiniu_prefix + info.response["name"]
                            ChooseMusicActivity.Instance.callBack?.getData(songEntity)
                            SongStore.saveSong(songEntity)
                            AppContextHolder.finishActivity(ChooseMusicActivity::class.java)
                            finish()
                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                    } else {
                        // On failure the screen stays open so another song can be picked, and the
                        // error details go to QiniuErrorHandler.
                        showToast("文件上传失败")
                        QiniuErrorHandler.getInstance().handleError(info)
                    }
                })
            }, null
            )
        }) {
            progressDialog.dismiss()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListeners()
    }

    override fun onResume() {
        // Asks the media scanner to scan the external storage root, with no MIME types and no
        // completion callback, before the base onResume runs.
        MediaScannerConnection.scanFile(mContext, arrayOf(Environment.getExternalStorageDirectory().absolutePath), null, null)
        super.onResume()
    }
}
