/*
 * Feeds a RecyclerView with footprint records followed by one footer row whose look follows a
 * numeric load state. setData replaces the list and addData appends to it; getItemCount adds the
 * footer only when records exist, and getItemViewType marks the last position as the footer. Each
 * record row shows the visitor's profile and a count-and-time line, opens a profile screen on tap,
 * and its option button checks login before fetching greeting data for a dialog. Footer taps post
 * message codes to the given Handler, and the caller reports the new state back through
 * setFooterState.
 */
package com.pelmevex.app153369.fragment.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.pelmevex.app153369.R
import com.pelmevex.app153369.activity.DatingHomeActivity
import com.pelmevex.app153369.entity.MeetRecordListEntity
import com.pelmevex.app153369.entity.home.DatingHomeHeaderEntity
import com.pelmevex.app153369.entity.pai.PaiHiEntity
import com.pelmevex.app153369.util.DatingHiUtil
import com.pelmevex.app153369.util.LoginHelper
import com.pelmevex.app153369.wedgit.dialog.HiDialog
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.ClickUtil
import com.wangjing.utilslibrary.ShapeUtil

import com.pelmevex.app153369.util.ImageLoader
import imageloader.ImageOptions

import com.pelmevex.app153369.util.UserManager

import java.util.regex.Matcher
import java.util.regex.Pattern

class DatingFootprintAdapter(context: Context, type: Int, mHandler: Handler) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mContext: Context = context
    /**
     * When 1, onBindViewHolder shows the count-and-time line on each row; any other value hides
     * it.
     */
    var mode: Int = type
    private var inflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * Stays null until setData or addData runs; null or empty yields no rows at all, not even the
     * footer.
     */
    private var items: MutableList<MeetRecordListEntity>? = null
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder: 0 for a
     * record row, 1 for the footer.
     */
    private var itemType = 0
    private val footerType = 1
    private var handler: Handler = mHandler
    /**
     * Footer state code read by bindFooter: 1103 loading, 1104 load more, 1105 no more data, 1106
     * retry. Starts as 1104, so a freshly filled list offers load more.
     */
    private var footerState: Int = 1104
    /**
     * Converted from dp to pixels once and shared by every rounded background in the rows.
     */
    private var cornerRadius = DensityUtil.dp2px(context, 15f)

    fun setData(list: MutableList<MeetRecordListEntity>?) {
        items = list
        notifyDataSetChanged()
    }

    fun addData(data: MutableList<MeetRecordListEntity>) {
        // Read before the list is created, so a null list counts as size 0.
        val startPosition = this.items?.size ?: 0
        if (this.items == null) this.items = mutableListOf()
        this.items?.addAll(data)
        // Going from zero rows adds the footer as well, so a full refresh is used. Otherwise, with
        // 10 records and 5 added, positions 10 to 14 are inserted before the footer, which moves
        // from 10 to 15.
        if (startPosition == 0) notifyDataSetChanged() else notifyItemRangeInserted(startPosition, data.size)
    }

    override fun getItemCount(): Int {
        val itemNum = items?.size ?: 0
        // No footer on an empty list, so nothing shows until data arrives.
        if (itemNum == 0) return 0
        return 1 + itemNum
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is the footer: with 3 records the count is 4 and position 3 is the
        // footer.
        return if (position + 1 == itemCount) {
            footerType
        } else {
            itemType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            // Record rows come before the footer, so the adapter position is also the list index.
            val item = items?.get(position)
            if (mode == 1) {
                holder.numText.visibility = View.VISIBLE
            } else {
                holder.numText.visibility = View.GONE
            }
            // Any exception while binding is caught and printed, which can leave the row partly
            // filled from its previous binding.
            try {
                //头像
                item?.user?.data?.let { headerEntity ->
                    ImageLoader.loadImage(holder.avatar, headerEntity.avatar ?: "", ImageOptions.builder().placeholder(R.mipmap.icon_default_avatar).error(R.mipmap.icon_default_avatar).build())
                    holder.nameText.text = headerEntity.username
                    if (headerEntity.is_vip == 1) {
                        holder.vipIcon.visibility = View.VISIBLE
                    } else {
                        holder.vipIcon.visibility = View.GONE
                    }
                    // Gender 1 gets the blue background and boy icon; every other value, including
                    // a missing one, gets the pink one.
                    if (headerEntity.gender == 1) {
                        ShapeUtil.setSolidBackground(holder.ageLayout, Color.parseColor("#3BC9FF"), cornerRadius)
                        holder.sexIcon.setImageResource(R.mipmap.icon_boy)
                    } else {
                        ShapeUtil.setSolidBackground(holder.ageLayout, Color.parseColor("#FF6596"), cornerRadius)
                        holder.sexIcon.setImageResource(R.mipmap.icon_gril)
                    }
                    holder.ageText.text = headerEntity.age
                    // Empty or null height hides the chip rather than showing a blank one.
                    if (TextUtils.isEmpty(headerEntity.height)) {
                        holder.heightText.visibility = View.GONE
                    } else {
                        holder.heightText.visibility = View.VISIBLE
                        holder.heightText.text = headerEntity.height
                    }
                    if (TextUtils.isEmpty(headerEntity.education)) {
                        holder.educationText.visibility = View.GONE
                    } else {
                        holder.educationText.visibility = View.VISIBLE
                        holder.educationText.text = headerEntity.education
                    }
                    // The option button always reads the greeting string regardless of the record.
                    holder.optionText.text = mContext.getString(R.string.sayhi)
                    //关闭
                    holder.closeIcon.setOnClickListener {

                    }
                    //选项
                    holder.optionText.setOnClickListener {
                        // Ignores rapid repeat taps so that only one greeting request starts.
                        if (ClickUtil.isFastClick()) return@setOnClickListener
                        // Signed-out users are sent to login, and the dialog is not loaded.
                        if (!UserManager.getInstance().isLogin()) {
                            LoginHelper.startLogin()
                            return@setOnClickListener
                        }
                        loadHiDialog(headerEntity)
                    }
                    holder.itemView.setOnClickListener {
                        if (ClickUtil.isFastClick()) return@setOnClickListener
                        val intent = Intent(mContext, DatingHomeActivity::class.java)
                        // The id is sent as a String extra, built by concatenating it with an
                        // empty string.
                        intent.putExtra("user_id", "" + headerEntity.user_id)
                        mContext.startActivity(intent)
                    }
                }
                // Built as times_desc, the three-character separator " · ", then last_access_desc.
                val numString = item?.times_desc + " · " + item?.last_access_desc
                val builder = SpannableStringBuilder(numString)
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#757BF7"))
                // Colors only the first run of digits in times_desc. For "visited 12 times", "12"
                // at indexes 8 to 10 turns purple.
                val pattern: Pattern = Pattern.compile("[0-9]+") // 匹配的模式
                val m: Matcher = pattern.matcher(item?.times_desc)
                if (m.find()) {
                    builder.setSpan(foregroundColorSpan, m.start(), m.start() + m.group().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                val foregroundColorSpan2 = ForegroundColorSpan(Color.parseColor("#999999"))
                // Grays everything after the separator. If times_desc has 16 characters, the span
                // runs from 19 to the end, covering only last_access_desc.
                builder.setSpan(foregroundColorSpan2, (item?.times_desc?.length ?: 0) + 3, numString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.numText.text = builder
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Every view holder that is not a record row is treated as the footer.
            this.bindFooter(holder as FooterHolder)
        }
    }

    /**
     * An unknown view type falls back to the record layout rather than failing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == itemType) {
            val view = inflater.inflate(R.layout.item_dating_footprint, parent, false)
            return ItemHolder(view)
        } else if (viewType == footerType) {
            val view = inflater.inflate(R.layout.item_footer, parent, false)
            return FooterHolder(view)
        }
        val view = inflater.inflate(R.layout.item_dating_footprint, parent, false)
        return ItemHolder(view)
    }

    //footer
    fun bindFooter(viewHolder: FooterHolder) {
        // Each known state shows exactly one of the four footer views; any other code leaves the
        // views as they were.
        when (footerState) {
            // loading
            1103 -> {
                viewHolder.progressBar.visibility = View.VISIBLE
                viewHolder.loadMoreText.visibility = View.GONE
                viewHolder.noMoreText.visibility = View.GONE
                viewHolder.retryText.visibility = View.GONE
            }
            // load more
            1104 -> {
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.loadMoreText.visibility = View.VISIBLE
                viewHolder.noMoreText.visibility = View.GONE
                viewHolder.retryText.visibility = View.GONE
                // The listener is set again on each bind and posts 1104 so the owner can fetch the
                // next page.
                viewHolder.loadMoreText.setOnClickListener {
                    handler.sendEmptyMessage(1104)
                }
            }
            // no more data
            1105 -> {
                viewHolder.loadMoreText.visibility = View.GONE
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.noMoreText.visibility = View.VISIBLE
                viewHolder.retryText.visibility = View.GONE
            }
            // retry
            1106 -> {
                viewHolder.loadMoreText.visibility = View.GONE
                viewHolder.progressBar.visibility = View.GONE
                viewHolder.noMoreText.visibility = View.GONE
                viewHolder.retryText.visibility = View.VISIBLE
                viewHolder.retryText.setOnClickListener {
                    // Posts 1106 so the owner can repeat the failed load.
                    handler.sendEmptyMessage(1106)
                }
            }
        }
    }

    /**
     * The footer always sits at itemCount - 1, so only that row is redrawn to pick up the new
     * state.
     */
    fun setFooterState(type: Int) {
        this.footerState = type
        notifyItemChanged(itemCount - 1)
    }

    inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var closeIcon: ImageView = itemView.findViewById(R.id.iv_close_dating_footprint)
        var optionText: TextView = itemView.findViewById(R.id.tv_option_dating_footprint)
        var avatar: ImageView = itemView.findViewById(R.id.avatar_item_dating_footprint)
        var nameText: TextView = itemView.findViewById(R.id.name_item_dating_footprint)
        var vipIcon: ImageView = itemView.findViewById(R.id.vip_item_dating_footprint)
        var ageLayout: LinearLayout = itemView.findViewById(R.id.ll_age_dating_footprint)
        var sexIcon: ImageView = itemView.findViewById(R.id.iv_sex_dating_footprint)
        var ageText: TextView = itemView.findViewById(R.id.age_item_dating_footprint)
        var heightText: TextView = itemView.findViewById(R.id.height_item_dating_footprint)
        var educationText: TextView = itemView.findViewById(R.id.education_item_dating_footprint)
        var numText: TextView = itemView.findViewById(R.id.num_item_dating_footprint)

        /**
         * Height and education chips have fixed colors and are styled once per holder; the age
         * background varies by gender and is set on each bind instead.
         */
        init {
            ShapeUtil.setSolidBackground(heightText, Color.parseColor("#7C92FC"), cornerRadius)
            ShapeUtil.setSolidBackground(educationText, Color.parseColor("#469BFC"), cornerRadius)
        }
    }

    /**
     * Nested rather than inner because it only looks up its views and needs no adapter state.
     */
    class FooterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById(R.id.pro_footer)
        var noMoreText: TextView = itemView.findViewById(R.id.tv_footer_nomore)
        var retryText: TextView = itemView.findViewById(R.id.tv_footer_again)
        var loadMoreText: TextView = itemView.findViewById(R.id.tv_footer_loadmore)
        var footerLayout: LinearLayout = itemView.findViewById(R.id.ll_footer)
    }

    //打招呼
    fun loadHiDialog(bean: DatingHomeHeaderEntity) {
        // The user id is parsed to Int, with 0 used when it is absent. The callback acts only when
        // errCode is 0, and any other code is silently ignored.
        DatingHiUtil.loadHiData(bean?.user_id?.toInt() ?: 0) { data, errCode ->
            if (errCode == 0) {
                var list = data?.data

                // An empty greeting list shows the response's text as a toast instead of the
                // dialog.
                if (list == null || list.size < 1) {
                    Toast.makeText(mContext, "" + data?.text, Toast.LENGTH_SHORT).show()
                } else {
                    // The second argument is a fixed string passed to HiDialog along with the
                    // context.
                    val hiDialog = HiDialog(mContext, "DatingFootprintActivity")
                    hiDialog?.showHi(
                            bean?.user_id?.toInt() ?: 0,
                            list as MutableList<PaiHiEntity.PaiHiData>,
                            bean.avatar,
                            bean.username,
                            bean.is_vip == 1
                    )
                }
            }
        }
    }
}
