/*
 * Shows the options of one filter group as selectable chips and uses each option's enable field, 1
 * for selected, as the selection state. A tap on an unselected chip sets its enable to 1, clears
 * every other option through selectItem, rebinds the whole list and then passes the option to the
 * constructor callback. Binding stamps the group's names and des onto each option, so the object
 * the callback receives carries its group.
 */
package com.pelmevex.app153369.wedgit.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmevex.app153369.R
import com.qianfanyun.base.entity.my.MakeFriendsData
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.ShapeUtil

class MeetFilterItemAdapter(
    private val context: Context,
    private val names: String?,
    private val des: String?,
    private val itemclick: ((entity: MakeFriendsData.OptionsEntity?) -> Unit)
) : RecyclerView.Adapter<MeetFilterItemAdapter.ItemHold>() {

    private var options: List<MakeFriendsData.OptionsEntity>? = null
    /**
     * Corner radius in pixels for both chip backgrounds, converted from 20dp.
     */
    private var itemRadius: Int = DensityUtil.dp2px(context, 20f)

    fun setData(optionsEntities: List<MakeFriendsData.OptionsEntity>?) {
        this.options = optionsEntities
        notifyDataSetChanged()
    }

    /**
     * Sets enable to 0 on every option except index and leaves index unchanged, so the caller must
     * mark the chosen one first. For index 2 in five options, entries 0, 1, 3 and 4 are cleared.
     */
    fun selectItem(index: Int) {
        for (i in 0 until (options?.size ?: 0)) {
            if (i != index) {
                val entity = options?.get(i)
                entity?.enable = 0
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return options?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHold {
        return ItemHold(
            LayoutInflater.from(context).inflate(R.layout.item_meetfilter, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemHold, position: Int) {
        val entity = options?.get(position)
        // Writes into the option objects themselves, so the group name and description stay on
        // them outside this adapter.
        entity?.name = names
        entity?.desc = des
        holder.textView.text = entity?.text
        // Selected chips get accent text and a tinted fill with a 0.5dp stroke; all others get
        // dark text on a grey fill.
        if (entity?.enable == 1) {
            holder.textView.setTextColor(Color.parseColor("#757BF7"))
            ShapeUtil.setSolidStrokeBackground(
                holder.textView,
                Color.parseColor("#1a757BF7"),
                itemRadius,
                Color.parseColor("#757BF7"),
                DensityUtil.dp2px(context, 0.5f)
            )
        } else {
            holder.textView.setTextColor(Color.parseColor("#222222"))
            ShapeUtil.setSolidBackground(holder.textView, Color.parseColor("#F2F2F2"), itemRadius)
        }
        holder.textView.setOnClickListener { v: View? ->
            if (entity?.enable == 1) return@setOnClickListener
            entity?.enable = 1
            selectItem(position)
            itemclick.invoke(entity)
        }
    }

    inner class ItemHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView

        init {
            textView = itemView.findViewById(R.id.tv_item_meet_filter)
            // Default grey background; onBindViewHolder sets the final look for each option.
            ShapeUtil.setSolidBackground(
                textView,
                Color.parseColor("#F2F2F2"),
                DensityUtil.dp2px(context, 20f)
            )
        }
    }
}
