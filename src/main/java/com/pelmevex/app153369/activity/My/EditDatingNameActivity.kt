/*
 * Lets the user edit a dating nickname, starting from the "name" extra and offering suggestions
 * from the "list" extra in a wrapping list, where tapping one fills the field. A text watcher
 * checks each edit, toggling both the save button and the nameValid flag. Save, or confirming the
 * dialog that back shows while the name is valid, sends the text through
 * BlockUserApi.updateDatingName. On success it posts an ItemSelectedEvent of type 23 carrying the
 * nickname on the app bus and closes the screen.
 */
package com.pelmevex.app153369.activity.My

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import network.ApiClient
import callback.HttpCallback
import com.pelmevex.app153369.MyApplication
import com.pelmevex.app153369.R
import com.pelmevex.app153369.activity.adapter.EditDatingNameAdapter
import com.pelmevex.app153369.databinding.ActivityEditDatingnameBinding
import com.pelmevex.app153369.entity.my.BasicInfoEntity
import com.pelmevex.app153369.wedgit.AutoLineFeedLayoutManager
import com.pelmevex.app153369.base.BaseActivity
import com.pelmevex.app153369.base.retrofit.BaseEntity
import com.wangjing.utilslibrary.ClickUtil
import dialog.ShareConfirmDialog
import event.ItemSelectedEvent
import retrofit2.Call
import api.BlockUserApi

class EditDatingNameActivity : BaseActivity() {
    /**
     * The first access inflates the layout, runs initExtraViews and then installs the root as the
     * content view; init is the first reader, so the layout is set up there.
     */
    private val binding by lazy { ActivityEditDatingnameBinding.inflate(layoutInflater).also { initExtraViews();setContentView(it.root) } }
    /**
     * Decides what back does: true shows the save-or-discard dialog, false closes at once; only
     * the suggestion callback and the text watcher change it.
     */
    private var nameValid = false

    lateinit var mAdapter: EditDatingNameAdapter

    fun onBackClick(view: View) {
        onBackPressed()
    }

    fun onSaveClick(view: View) {
        updateName()
    }

    fun onCopyClick(view: View) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("username", "" + binding.etName.text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(mContext, resources.getString(R.string.dating_nickname_copy), Toast.LENGTH_SHORT).show()
    }

    fun onSaveConfirmClick(dialog: ShareConfirmDialog, v: View?) {
        dialog.dismiss()
        updateName()
    }

    fun onDiscardConfirmClick(dialog: ShareConfirmDialog, v: View?) {
        dialog.dismiss()
        finish()
    }

    /**
     * The disabled colour is the same grey with half alpha (the leading 80 of the ARGB string), so
     * the button looks faded rather than hidden.
     */
    fun canEnabled(canClick: Boolean) {
        if (canClick) {
            binding.tvSave.isEnabled = true
            binding.tvSave.setTextColor(Color.parseColor("#666666"))
        } else {
            binding.tvSave.isEnabled = false
            binding.tvSave.setTextColor(Color.parseColor("#80666666"))
        }
    }

    override fun setAppTheme() {

    }

    override fun init(savedInstanceState: Bundle?) {
        val dateName: String = intent?.getStringExtra("name") ?: ""
        // The starting text is set before the watcher is attached below, so it is not validated:
        // nameValid stays false and the save button keeps its layout state until the user edits.
        binding.etName.setText(dateName)
        binding.rvNames.layoutManager = AutoLineFeedLayoutManager()
        // Setting true here is overwritten at once, because setText runs afterTextChanged, which
        // applies the length check; a 13-character suggestion still ends up invalid.
        mAdapter = EditDatingNameAdapter(this) {
            nameValid = true
            binding.etName.setText(it)
        }
        binding.rvNames.adapter = mAdapter
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(text: Editable?) {
                // Valid names have 2 to 12 characters inclusive: "a" shows the low-limit toast, 13
                // characters show the most-limit toast, and both disable save.
                if (text == null || text.isEmpty()) {
                    nameValid = false
                    binding.etName.hint = resources.getString(R.string.set_dating_nickname)
                    canEnabled(false)
                } else if (text.length < 2) {
                    nameValid = false
                    Toast.makeText(mContext, resources.getString(R.string.low_limit), Toast.LENGTH_SHORT).show()
                    canEnabled(false)
                } else if (text.length > 12) {
                    nameValid = false
                    Toast.makeText(mContext, resources.getString(R.string.most_limit), Toast.LENGTH_SHORT).show()
                    canEnabled(false)
                } else {
                    nameValid = true
                    canEnabled(true)
                }
            }

        })
        binding.ivBack.setOnClickListener { onBackClick(it) }
        binding.tvSave.setOnClickListener { onSaveClick(it) }
        binding.tvCopy.setOnClickListener { onCopyClick(it) }
        // Suggestions come only from the "list" extra; without it setData is never called.
        intent?.getStringArrayListExtra("list")?.let { mAdapter.setData(it) }
    }

    /**
     * The back icon also routes here, so both paths share the confirm logic.
     */
    override fun onBackPressed() {
        if (nameValid) {
            val dialog: ShareConfirmDialog = ShareConfirmDialog(this)
            dialog.showInfo(resources.getString(R.string.dialog_nearby_hint_hint), resources.getString(R.string.dating_nickname_save), resources.getString(R.string.save), resources.getString(R.string.cancel))
            // Confirm saves through updateName and cancel discards by finishing; both dismiss the
            // dialog first.
            dialog.getConfirmButton().setOnClickListener { v: View? ->
                onSaveConfirmClick(dialog, v)
            }
            dialog.getCancelButton().setOnClickListener{ v: View? ->
                onDiscardConfirmClick(dialog, v)
            }
        } else {
            finish()
        }
    }

    fun updateName() {
        // A rapid repeat tap, as ClickUtil reports it, is dropped so the same update is not queued
        // twice.
        if (ClickUtil.isFastClick()) {
            return
        }
        // The text is sent without re-running the length check; only the disabled save button and
        // the nameValid guard on back keep out-of-range names off this path.
        val etValue: String = binding.etName.getText().toString()
        // The request is queued only when a call is returned; the callback keeps the name and this
        // activity until it answers.
        var readyGo: Call<BaseEntity<Any>>? = ApiClient.getInstance().create(BlockUserApi::class.java).updateDatingName(etValue)
        readyGo?.enqueue(UpdateNameCallback(etValue, this))
    }

    private class UpdateNameCallback(
        private val name: String,
        private val activity: EditDatingNameActivity
    ) : HttpCallback<BaseEntity<Any>>() {
        override fun onSuc(entity: BaseEntity<Any>?) {
            // event type 23 carries the updated nickname to subscribers
            val event = ItemSelectedEvent()
            event.setType(23)
            // A fresh event may have no basic info, so one is created before the nickname is set
            // on it.
            if (event.getBasicInfo() == null) {
                event.setBasicInfo(BasicInfoEntity())
            }
            event.getBasicInfo().setNickname(name)
            MyApplication.getBus().post(event)
            activity.finish()
        }

        override fun onAfter() {
            activity.mLoadingView.dismissLoadingView()
        }

        /**
         * A failed or rejected update leaves the screen open and shows a short message; for a
         * rejection the network layer already shows the server's text.
         */
        override fun onFail(call: Call<BaseEntity<Any>>?, t: Throwable?, httpCode: Int) {
            Toast.makeText(activity, activity.getString(R.string.http_request_failed), Toast.LENGTH_SHORT).show()
        }
        /**
         * Other return codes are ignored here, leaving the screen open.
         */
        override fun onOtherRet(entity: BaseEntity<Any>?, ret: Int) {}
    }
}
