/*
 * Holds the profile page's top module list plus local overrides (follow state, user name, remark
 * name, avatar and key/value field updates) and rebuilds the module adapters from them. Most
 * setters store their value and call refresh, which clears the adapters and re-adds data's top
 * list. For a type-134 module, addExtraSingleData merges the updates into the raw JSON, parses a
 * PersonHeadItemEntity, applies the name and avatar overrides and adds a PersonHeadAdapter.
 * setAvatar stores its value without refreshing. Overrides are kept across setData calls, so they
 * also apply to newly loaded data.
 */
package com.pelmevex.app153369.activity.My.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app153369.base.module.QfModuleAdapter;
import com.pelmevex.app153369.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.my.CompanyActivityEntity;
import com.qianfanyun.base.entity.my.PersonHeadItemEntity;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人主页头部：页面数据的 top 模块（用户信息等）。关注状态、用户名、备注名和单项更新先记下，
 * 随 refresh 重新生成模块
 */
public class UserHeaderDelegateAdapter extends BaseQfDelegateAdapter {
    public ScrollableLayout scrollableLayout;
    public CompanyActivityEntity.DataEntity data;
    public int followState;
    public String username;
    public String remarkName;
    public String avatar;
    /**
     * Pending header field overrides, keyed by JSON field name. A later value for the same key
     * replaces the earlier one, and nothing here clears the map, so every rebuild re-applies all
     * of them.
     */
    public final Map<String, String> updates = new HashMap<>();

    public UserHeaderDelegateAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager) {
        super(context, viewPool, layoutManager);
    }

    public UserHeaderDelegateAdapter(Context context, RecyclerView.RecycledViewPool viewPool, VirtualLayoutManager layoutManager,
                                     ScrollableLayout scrollableLayout) {
        super(context, viewPool, layoutManager);
        this.scrollableLayout = scrollableLayout;
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity moduleItemEntity) {
        // 134 个人主页头部：单项更新写进头部数据，用户名以改名后的为准
        if (moduleItemEntity.getType() == 134) {
            // The merge happens only when the module data is a fastjson JSONObject, and it runs
            // before parsing so the update values win over the server's fields. putAll changes the
            // module data in place, so the merged values also stay in data's top list.
            if (moduleItemEntity.getData() instanceof JSONObject) {
                ((JSONObject) moduleItemEntity.getData()).putAll(updates);
            }
            // If parsing yields null, the module is skipped and no header row is added.
            PersonHeadItemEntity head = getInfoFlowEntity(moduleItemEntity.getData(), PersonHeadItemEntity.class);
            if (head != null) {
                // The name and avatar overrides need a user object; a header without one keeps the
                // server's values.
                if (username != null && head.getUser() != null) {
                    head.getUser().setUsername(username);
                }
                if (avatar != null && head.getUser() != null) {
                    head.getUser().setAvatar(avatar);
                }
                adapters.add(new PersonHeadAdapter(mContext, head, remarkName).setLine(moduleItemEntity.getLine()));
            }
        }
    }

    /**
     * Replaces the whole page data and rebuilds. Null data leaves no modules.
     */
    public void setData(CompanyActivityEntity.DataEntity data) {
        this.data = data;
        refresh();
    }

    /**
     * 用同类型的新模块替换原来的模块
     */
    public void updateItem(ModuleItemEntity item) {
        // Does nothing until data with a top list is loaded, or when item is null.
        if (data == null || data.getTop() == null || item == null) {
            return;
        }
        // Works on a copy that setTop writes back. Every module of the same type is replaced, so
        // two top modules sharing a type would both become this item.
        List<ModuleItemEntity> top = new ArrayList<>(data.getTop());
        for (int i = 0; i < top.size(); i++) {
            if (top.get(i).getType() == item.getType()) {
                top.set(i, item);
            }
        }
        data.setTop(top);
        refresh();
    }

    public void updateFollowState(int followState) {
        this.followState = followState;
        refresh();
    }

    public void setUsername(String username) {
        this.username = username;
        refresh();
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
        refresh();
    }

    // 头像以页面传入的为准，随下次 refresh 生效
    public void setAvatar(String avatar) {
        // Only stored here; the avatar appears once another call triggers refresh.
        this.avatar = avatar;
    }

    /**
     * Records a field override and rebuilds. A null value is stored as well, so the merge then
     * sets that JSON key to null.
     */
    public void update(String key, String value) {
        updates.put(key, value);
        refresh();
    }

    /**
     * Clearing first means each refresh produces one set of modules instead of appending to the
     * old ones.
     */
    public void refresh() {
        cleanData();
        if (data != null) {
            addData(data.getTop());
        }
    }
}
