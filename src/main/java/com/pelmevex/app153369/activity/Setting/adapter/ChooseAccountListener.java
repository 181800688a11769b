/*
 * Click handler for one account row, holding the adapter, row position, login entity and view
 * holder that the switch callbacks read later through its fields.
 */
package com.pelmevex.app153369.activity.Setting.adapter;

import android.view.View;

import com.pelmevex.app153369.util.AccountUtil;
import com.pelmevex.app153369.base.BaseRecyclerViewAdapterHelper.BaseViewHolder;
import com.wangjing.dbhelper.model.UserLoginEntity;

public class ChooseAccountListener implements View.OnClickListener {

    public final AccountManagerAdapter adapter;
    public final int position;
    public final UserLoginEntity entity;
    public final BaseViewHolder holder;

    public ChooseAccountListener(AccountManagerAdapter adapter, int position, UserLoginEntity entity, BaseViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Tapping the row that is already selected does nothing; any other row shows the shared
        // dialog and starts a switch, which AccountSwitchHandler then handles.
        if (adapter.getSelectedPosition() != this.position) {
            adapter.getProgressDialog().show();
            AccountUtil.switchAccount(adapter.getContext(), entity, new AccountSwitchHandler(this));
        }
    }
}
