/*
 * Lists filter groups, one row per group: the group named "habitation" shows a location picker,
 * and every other group shows a nested grid of options driven by MeetFilterItemAdapter. Choices
 * leave the adapter only through FilterClickListener: the address picked in a shared
 * AddressDialog, the option picked in the nested adapter, and taps on the reset area together with
 * the location TextView so the caller can rewrite it. setData replaces the groups and rebinds all
 * rows. Option rows with many entries get a toggle that hides or shows their grid.
 */
package com.pelmevex.app153369.wedgit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.app153369.R
import com.pelmevex.app153369.wedgit.dialog.address.AddressDialog
import com.qianfanyun.base.entity.my.MakeFriendsData

class MeetFilterAdapter(
    private val context: Context,
    private val defultpro: String,
    private val defultcity: String,
    private val click: FilterClickListener
) :
    RecyclerView.Adapter<MeetFilterAdapter.ItemHold>() {

    private var options: List<MakeFriendsData.ListOptionsEntity>? = null

    /**
     * Created on the first tap of any location row and then reused, so later taps reopen the same
     * dialog rather than one built again from the defaults.
     */
    private var addressDialog: AddressDialog? = null

    /**
     * 筛选点击回调
     */
    interface FilterClickListener {

        /**
         * 选择 地址回调
         */
        fun onAddressSelected(addr: String)

        /**
         * 选择 选项回调
         */
        fun onOptionSelected(bean: MakeFriendsData.OptionsEntity?)

        /**
         * 重置按钮点击回调
         */
        fun onLocationReset(tv: TextView)
    }

    fun setData(optionsEntities: List<MakeFriendsData.ListOptionsEntity>?) {
        this.options = optionsEntities
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return options?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHold {
        return ItemHold(
            LayoutInflater.from(context).inflate(R.layout.item_meetfilters, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemHold, position: Int) {
        val entity = options?.get(position)
        // Groups whose name contains "height" or "income" use three grid columns and a lower
        // threshold for the collapse toggle; all others use four columns.
        val wideStyle =
            entity?.name?.contains("height") == true || entity?.name?.contains("income") == true
        var itemAdapter: MeetFilterItemAdapter? = null
        if (entity?.name == "habitation") {
            holder.locationLayout.visibility = View.VISIBLE
            holder.recyclerView.visibility = View.GONE
            // When province and city are the same string it is shown once, so both "X" gives "X"
            // rather than "XX".
            if (defultcity == defultpro) {
                holder.locationText.text = "$defultpro"
            } else {
                holder.locationText.text = "$defultpro$defultcity"
            }
            holder.llLocation.setOnClickListener { v: View? ->
                if (null == addressDialog) {
                    addressDialog =
                        AddressDialog(context, defultpro, defultcity)
                }
                // The listener is set again on every tap so the chosen address goes into the
                // location text of the row that was tapped, and then to the caller.
                addressDialog?.setOnAddressSelected { s: String? ->
                    holder.locationText.text = s
                    click.onAddressSelected(s!!)
                }
                addressDialog?.show()
            }
            // Only passes the location TextView to the caller; any new text for it is up to the
            // listener.
            holder.againLocationLayout.setOnClickListener { v: View? ->
                click.onLocationReset(
                    holder.locationText
                )
            }
        } else {
            holder.locationLayout.visibility = View.GONE
            holder.recyclerView.visibility = View.VISIBLE

            // 初始化筛选选项item
            holder.recyclerView.layoutManager = GridLayoutManager(
                context, if (wideStyle) {
                    3
                } else {
                    4
                }
            )
            // A fresh nested adapter on each bind; its callback forwards the chosen option, which
            // the nested adapter has stamped with this group's name and desc.
            itemAdapter = MeetFilterItemAdapter(
                context,
                entity?.name,
                entity?.desc
            ) { bean -> click.onOptionSelected(bean) }
            holder.recyclerView.adapter = itemAdapter
            itemAdapter.setData(entity?.options)
        }

        // Habitation rows leave itemAdapter null and count as zero options; other rows read the
        // count from the list just passed to setData.
        val itemSize = itemAdapter?.itemCount ?: 0

        // && binds tighter than ||, so a wide-style group shows the toggle above six options, and
        // any group not named "want_height" shows it above eight. An "income" group with 7 options
        // shows it through the first clause, and a four-column group with 9 options through the
        // second.
        val isShowMenu =
            wideStyle && itemSize > 6 || "want_height" != entity?.name && itemSize > 8
        // 是否显示 列表展开按钮
        if (entity?.name != "habitation" && isShowMenu) {
            holder.menuText.visibility = View.VISIBLE
            holder.lineView.visibility = View.GONE
            holder.menuText.text = context.getString(R.string.plate_collapse)
            // The toggle starts in the expanded state. Collapsing hides the grid and shows the
            // divider line, and the label switches between the collapse and expand strings.
            holder.menuText.setOnClickListener { v ->
                if (holder.recyclerView.visibility == View.VISIBLE) {
                    holder.recyclerView.visibility = View.GONE
                    holder.lineView.visibility = View.VISIBLE
                    holder.menuText.text = context.getString(R.string.plate_expand)
                } else {
                    holder.recyclerView.visibility = View.VISIBLE
                    holder.lineView.visibility = View.GONE
                    holder.menuText.text = context.getString(R.string.plate_collapse)
                }
            }
        } else {
            // Both views are reset here because holders are recycled and may still show the toggle
            // from a previous row.
            holder.menuText.visibility = View.GONE
            holder.lineView.visibility = View.GONE
        }
        holder.nameText.text = entity?.desc
    }

    /**
     * Looks up all row views once per holder; the location block and the grid exist in every row
     * and are switched by visibility in onBindViewHolder.
     */
    inner class ItemHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var nameText: TextView
        var menuText: TextView
        var lineView: View
        var locationLayout: LinearLayout
        var llLocation: LinearLayout
        var locationText: TextView
        var againLocationLayout: LinearLayout
        var recyclerView: RecyclerView

        init {
            nameText = itemView.findViewById(R.id.tv_name_item_meet_filter)
            menuText = itemView.findViewById(R.id.tv_menu_item_meet_filter)
            lineView = itemView.findViewById(R.id.line_item_meet_filter)
            locationLayout = itemView.findViewById(R.id.root_location_item_meet_filter)
            llLocation = itemView.findViewById(R.id.ll_location_item_meet_filter)
            locationText = itemView.findViewById(R.id.tv_location_item_meet_filter)
            againLocationLayout = itemView.findViewById(R.id.ll_again_location_item_meet_filter)
            recyclerView = itemView.findViewById(R.id.rv_item_meet_filter)
        }
    }
}
