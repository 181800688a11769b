/*
 * Lets the user pick a local file as a forum post attachment, set an optional rename and choose a
 * reward amount, then uploads the file to Qiniu storage and hands back the entity with its public
 * URL. Callers must go through navToActivity, which stores the edit flag, the entity and the
 * result callback in the companion before starting the screen, and init reads them from there. In
 * new mode the system file picker opens at once and its result fills the entity's file. Tapping
 * upload derives the content type and local path, requests a token, uploads, then calls the
 * callback and finishes. The companion's entity is changed in place throughout.
 */
package com.pelmevex.app153369.newforum.activity

import accessory.AccessoryFileUtils
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import com.pelmevex.app153369.databinding.ActivityAccessorySelectBinding
import com.pelmevex.app153369.newforum.utils.ForumPublishDataManager
import com.pelmevex.app153369.newforum.widget.RewardDialog
import com.pelmevex.app153369.util.LoginHelper
import com.pelmevex.app153369.util.UriPathUtils
import com.qianfan.qfim.qiniu.uploadtoken.Position
import com.qianfan.qfim.qiniu.uploadtoken.QiNiuTokenProvider
import com.qianfan.qfim.qiniu.uploadtoken.SpaceType
import com.qianfan.qfim.qiniu.uploadtoken.TokenMineType
import com.pelmevex.app153369.base.BaseActivity
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity
import com.qianfanyun.base.util.QiniuErrorHandler
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.pelmevex.app153369.util.LogUtil
import com.wangjing.utilslibrary.MainThreadHandler
import com.pelmevex.app153369.util.UserManager
import callback.DataCallback
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class AccessorySelectActivity : BaseActivity() {
    // Inflates the binding reflectively, then attaches its root as the content view
    private val viewBinding: ActivityAccessorySelectBinding by lazy {
        val binding = ActivityAccessorySelectBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityAccessorySelectBinding
        initExtraViews()
        setContentView(binding.root)
        binding
    }
    private var rewardDialog: RewardDialog? = null
    /**
     * Captured when this instance is created, so onDestroy can tell whether a later navToActivity
     * call has since installed another callback.
     */
    private val ownCallBack = callBack

    /**
     * Held in the companion rather than in Intent extras, so these values persist across launches
     * until the next navToActivity call; callBack is cleared when its own screen finishes.
     */
    companion object Instance {
        private var isEdit = false
        private var forumItemEntity = ForumItemEntity()
        var callBack: DataCallback<ForumItemEntity>? = null

        @JvmStatic
        fun navToActivity(
            context: Context, isEdit: Boolean, forumItemEntity: ForumItemEntity, callback: DataCallback<ForumItemEntity>?
        ) {
            val intent = Intent(context, AccessorySelectActivity::class.java)
            this.isEdit = isEdit
            this.forumItemEntity = forumItemEntity
            callBack = callback
            context.startActivity(intent)
        }
    }

    override fun setAppTheme() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared callback only when this screen is really finishing and the callback is
        // still the one it started with, leaving a newer launch's callback in place.
        if (isFinishing && callBack === ownCallBack) {
            callBack = null
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListeners()
        // In edit mode the entity already has a file, so the picker is not opened automatically.
        if (!isEdit){
            goSystemFolder()
        }
    }
    private fun goSystemFolder(){
        val intent = LoginHelper.getFileIntent("*/*")
        if (intent.resolveActivity(mContext.packageManager) != null) {
            // Request code 1002 is the one onActivityResult handles; if no app can handle the
            // intent, nothing is launched and the screen stays open.
            startActivityForResult(intent, 1002)
        }
    }

    private fun initListeners() {
        viewBinding.backButton.setOnClickListener {
            onBackPressed()
        }
        viewBinding.rewardLayout.setOnClickListener {
            rewardDialog?.show()
        }
        viewBinding.selectFileLayout.setOnClickListener {
            goSystemFolder()
        }
        viewBinding.uploadButton.setOnClickListener {
            val reName = viewBinding.renameInput.text.toString().trim()
            // A non-blank rename stores the new name and a target path built from the current file
            // path and that name.
            if(reName.isNotEmpty()){
                forumItemEntity.url = AccessoryFileUtils.buildTargetFile(mContext,forumItemEntity.file?.path,reName).path
                forumItemEntity.reName = reName
            }
            val file = forumItemEntity.file

            // With a file chosen, the content type is derived from its name and url is set to its
            // absolute path, which uploadAccessory then reads as the local source to upload.
            if (file != null){
                val name = file.name
                forumItemEntity.content = AccessoryFileUtils.getContentType(name)
                forumItemEntity.url = forumItemEntity.file!!.absolutePath
            }
            uploadAccessory(forumItemEntity)
        }
    }

    private fun initView() {
        val publishInitConfig = ForumPublishDataManager.getInstance().publishInitConfig
        // Reward options come from the shared publish config; new mode reads index 0, so the list
        // must have at least one entry.
        val data = publishInitConfig.reward_step
        if (isEdit){
            viewBinding.renameInput.setText(forumItemEntity.reName)
            viewBinding.fileNameText.text = forumItemEntity.content
            // Marks only the option whose cash equals the entity's reward as selected and shows
            // its title, so the dialog opens with the saved choice.
            data.forEach {
                it.isSelect = false
                if (forumItemEntity.reward_cash == it.cash) {
                    it.isSelect = true
                    viewBinding.rewardText.text = it.title
                }
            }
        }else{
            forumItemEntity.setReward_cash(data[0].cash)
            viewBinding.rewardText.text = data[0].title
        }
        rewardDialog = RewardDialog(this)
        // A choice made in the dialog updates both the entity's reward and the label; a null item
        // changes nothing.
        rewardDialog?.setData(data) { item ->
            item?.let {
                forumItemEntity.setReward_cash(item.cash)
                viewBinding.rewardText.text = item.title
            }
        }
    }

//　file content url reward_cash

    private fun uploadAccessory(data:ForumItemEntity) {
        val mProgressDialog = ProgressDialog(
            mContext
        )
        mProgressDialog.setMessage("正在加载...")
        mProgressDialog.setCancelable(true)
        mProgressDialog.show()
        //设置连接超时等参数
        val configuration = Configuration.Builder()
            .connectTimeout(30)
            .responseTimeout(120)
            .build()
        val uploadManager = UploadManager(configuration)
        // Uploading starts only after a token is returned; on a token failure the progress dialog
        // is just dismissed and the entity is left unchanged.
        QiNiuTokenProvider.requestToken(SpaceType.PUBLIC, Position.FORUM, arrayOf(TokenMineType.IMG),
            { response1 ->
                val token1 = "" + response1.token
                val simpleDateFormat =
                    SimpleDateFormat("yyyyMMdd")
                val constructPhotoFile = File(
                    data.url
                )
                // The storage key is day, uid, current milliseconds and file name, with no
                // separator before the name: uid 42 and file a.pdf give
                // "<yyyyMMdd>_42_<millis>a.pdf".
                val path = simpleDateFormat.format(Date()) + "_" + UserManager.getInstance()
                    .uid + "_" + System.currentTimeMillis() + constructPhotoFile.name
                uploadManager.put(data.url,
                    path, token1,
                    { key, info, response ->
                        MainThreadHandler.getInstance().post {
                            if (info.isOK) {
                                try {
                                    // The public address is the configured qiniu_prefix followed
                                    // by the key; it replaces the local path in url before the
                                    // entity goes back through the callback.
                                    val url =
                                        ForumPublishDataManager.getInstance().publishInitConfig.qiniu_prefix + key
                                    data.url = url
                                    callBack?.getData(data)
                                    finish()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                showToast("文件上传失败")
                                QiniuErrorHandler.getInstance().handleError(info)
                            }
                            // Runs after both outcomes, so the dialog is closed whether the upload
                            // succeeded or failed.
                            mProgressDialog.dismiss()
                        }
                    },
                    null
                )
            },
            { response ->
                mProgressDialog.dismiss()
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK, such as a cancelled picker, finishes the screen.
        if(resultCode == RESULT_OK){
            when(requestCode){
                1002 ->{
                    if (data == null){ finish() }
                    val uri: Uri? = data?.data
                    LogUtil.d("AccessorySelectActivity","File Uri: $uri")
                    // Turns the picker's content Uri into a file-system path so a File can be
                    // built for the upload.
                    val path: String? = UriPathUtils.getPath(this, uri)
                    LogUtil.d("AccessorySelectActivity","File Path: $path")
                    // Get the File path from the Uri
                    if (path.isNullOrEmpty() ){
                        Toast.makeText(mContext,"暂不支持此文件",Toast.LENGTH_SHORT).show()
                        finish()
                    }else{
                        forumItemEntity.file = File(path)
                        // A resolved path that points to no existing file also closes the screen;
                        // otherwise its name is shown as the chosen file.
                        if (forumItemEntity.file!!.exists()){
                            viewBinding.fileNameText.text = forumItemEntity.file?.name?:""
                        }else{
                            finish()
                        }
                    }
                }
            }
        }else{
            finish()
        }
    }

}
