/*
 * Supplies a single-row module for a vlayout list that shows a dating announcement: an icon, its
 * text and an optional close button. The adapter always reports one item, backed by the entity
 * given to the constructor, and each bind reads that entity again. Tapping close stores a
 * preference flag and posts an event on the application bus.
 */
package com.pelmevex.app153369.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.pelmevex.app153369.MyApplication
import com.pelmevex.app153369.R
import com.pelmevex.app153369.entity.home.DatingAnnouncementEntity
import com.pelmevex.app153369.base.module.QfModuleAdapter
import com.pelmevex.app153369.util.ImageLoader
import imageloader.ImageOptions
import preference.PreferenceStore

class JiaoyouFragmentNoticeAdapter(mContext: Context, var announcementEntity: DatingAnnouncementEntity) :
    QfModuleAdapter<DatingAnnouncementEntity, JiaoyouFragmentNoticeAdapter.ItemHold>() {

    /**
     * Built once from the constructor context and reused by every onCreateViewHolder call.
     */
    var inflater: LayoutInflater = LayoutInflater.from(mContext)

    override fun getItemCount(): Int {
        // Exactly one row, whatever the entity holds, so the notice is a single banner.
        return 1
    }

    override fun getLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun getData(): DatingAnnouncementEntity {
        return announcementEntity
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHold {
        val itemView: View = inflater.inflate(R.layout.item_jiaoyou_notice, parent, false)
        return ItemHold(itemView)
    }

    override fun onBindViewHolder(holder: ItemHold, position: Int, offsetTotal: Int) {
        // A null icon is passed as an empty string, and ic_tip serves as both placeholder and
        // error image.
        ImageLoader.loadImage(
            holder.iconView,
            announcementEntity.icon ?: "",
            ImageOptions.builder().placeholder(R.mipmap.ic_tip).error(R.mipmap.ic_tip).centerCrop().build()
        )
        holder.textView.text = announcementEntity.content
        // Only a show_close of 1 shows the button; any other value, such as 0 or 2, sets GONE so
        // the button takes no space. The click listener is attached only in the visible branch.
        if (announcementEntity.show_close == 1) {
            holder.closeView.visibility = View.VISIBLE
            holder.closeView.setOnClickListener { view -> closeNotice(view) }
        } else {
            holder.closeView.visibility = View.GONE
        }
    }

    /**
     * Looks up the three views once per inflated row, so binding reuses them without searching
     * again.
     */
    inner class ItemHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iconView: ImageView = itemView.findViewById(R.id.iv_tip_jiaoyou)

        var textView: TextView = itemView.findViewById(R.id.tv_tip_jiaoyou)

        var closeView: ImageView = itemView.findViewById(R.id.iv_close_tip_jiaoyou)
    }

    companion object {
        // Hides the notice for good and tells listeners to close it
        fun closeNotice(view: View) {
            PreferenceStore.getInstance().putBoolean("show_meet_notice", false)
            MyApplication.getBus().post("close_meet_notice")
        }
    }
}
