/*
 * Drives a swipeable account list in which position 0 is an add-account row and positions 1 onward
 * show the saved logins in accountList, shifted by one. A single progress dialog is built up front
 * and reused for both logout and account switching. The switch path runs from
 * ChooseAccountListener through AccountSwitchHandler to CookieSettingCallback, and these read and
 * update this adapter's selectedPosition, loggedOut flag and dialog through its getters and
 * setters. selectedPosition holds an adapter position, not a list index, and the check mark is
 * drawn only on that row while a user is logged in.
 */
package com.pelmevex.app153369.activity.Setting.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.LoginActivity;
import com.pelmevex.app153369.util.AccountUtil;
import com.greendao.UserLoginEntityDao;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.util.AvatarLoader;
import com.qianfanyun.base.util.UserCacheUtil;
import com.pelmevex.app153369.base.BaseRecyclerViewAdapterHelper.BaseViewHolder;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.pelmevex.app153369.util.LogUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import dialog.ProgressDialogFactory;

import java.util.ArrayList;
import java.util.List;

import db.DbHelper;
import com.pelmevex.app153369.util.UserManager;

public class AccountManagerAdapter extends SwipeMenuAdapter {
    public Context context;
    public static final int TYPE_ADD_ACCOUNT = 0;
    public static final int TYPE_CHOOSE_ACCOUNT = 1;
    /**
     * Adapter position of the current account's row, so 1 means accountList.get(0); 1 is also the
     * row where updateAccount puts a newly added login.
     */
    public int selectedPosition = 1;
    public List<UserLoginEntity> accountList = new ArrayList<>();
    public ProgressDialog progressDialog;
    /**
     * Set after a logout or a successful switch; this adapter only stores it and exposes it
     * through isLoggedOut.
     */
    public boolean loggedOut = false;

    /**
     * Builds the shared spinner dialog once and makes it non-cancelable, so it cannot be dismissed
     * while an account operation runs; its message is swapped between the switching and
     * logging-out texts before each use.
     */
    public AccountManagerAdapter(Context context) {
        this.context = context;
        progressDialog = ProgressDialogFactory.create(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("正在切换账号");
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later updateAccount and
     * removeAccount calls change that same list; selectedPosition is not reset here.
     */
    public void setAccountList(List<UserLoginEntity> accountList) {
        this.accountList = accountList;
        notifyDataSetChanged();
    }

    /**
     * Reloads the login with this uid from the database and either replaces the matching entry in
     * place or, if none matches, inserts it at the head; in both cases it becomes the selected
     * row. Example: a match at list index 2 is replaced and selectedPosition becomes 3. If the
     * database has no such uid, nothing changes.
     */
    public void updateAccount(int uid) {
        UserLoginEntity entity = DbHelper.getInstance().getUserLoginQuery().where(UserLoginEntityDao.Properties.Uid.eq(uid)).unique();
        if (entity != null) {
            boolean has = false;
            for (int i = 0; i < accountList.size(); i++) {
                final UserLoginEntity account = accountList.get(i);
                if (account.getUid() == uid) {
                    has = true;
                    accountList.set(i, entity);
                    // position 0 is the add-account item, so account i is shown at i + 1
                    selectedPosition = i + 1;
                    notifyDataSetChanged();
                    break;
                }
            }
            if (!has) {
                // Index 0 is adapter position 1, so every other account moves down one row.
                accountList.add(0, entity);
                selectedPosition = 1;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Removes only the first entry with this uid; an unknown uid leaves the list and view
     * untouched, and selectedPosition is left as it was.
     */
    public void removeAccount(int uid) {
        int position = -1;
        for (int i = 0; i < accountList.size(); i++) {
            final UserLoginEntity account = accountList.get(i);
            if (account.getUid() == uid) {
                position = i;
                break;
            }
        }
        if (position >= 0) {
            accountList.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the add-account item, so an empty list still shows one row.
        return accountList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_ADD_ACCOUNT;
        } else {
            return TYPE_CHOOSE_ACCOUNT;
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public List<UserLoginEntity> getAccountList() {
        return accountList;
    }

    public boolean isLoggedOut() {
        return loggedOut;
    }

    public Context getContext() {
        return context;
    }

    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public void setLoggedOut(boolean loggedOut) {
        this.loggedOut = loggedOut;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        // Both view types use the same holder class and differ only in the layout chosen by
        // onCreateContentView; an unknown type is logged and yields null.
        switch (viewType) {
            case TYPE_ADD_ACCOUNT:
                return new BaseViewHolder(realContentView);
            case TYPE_CHOOSE_ACCOUNT:
                return new BaseViewHolder(realContentView);
            default:
                LogUtil.e("不支持的布局类型");
                return null;
        }
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ADD_ACCOUNT:
                return LayoutInflater.from(context).inflate(R.layout.item_add_account, parent, false);
            case TYPE_CHOOSE_ACCOUNT:
                return LayoutInflater.from(context).inflate(R.layout.item_choose_account, parent, false);
            default:
                LogUtil.e("不支持的布局类型");
                return null;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final BaseViewHolder viewHolder = (BaseViewHolder) holder;
        if (getItemViewType(position) == TYPE_ADD_ACCOUNT) {
            viewHolder.setOnClickListener(R.id.ll_add_account, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing happens while AccountUtil reports account actions as blocked. When
                    // logged in, this row logs out first and LoginActivity is opened from the
                    // logout success callback; otherwise LoginActivity opens at once with both
                    // extras false.
                    if (!AccountUtil.isAccountActionBlocked(context)) {
                        if (UserManager.getInstance().isLogin()) {
                            logout(viewHolder.itemView);
                        } else {
                            Intent intent = new Intent(context, LoginActivity.class);
                            intent.putExtra("fill_account", false);
                            intent.putExtra("check_login", false);
                            context.startActivity(intent);
                        }
                    }
                }
            });
        } else if (getItemViewType(position) == TYPE_CHOOSE_ACCOUNT) {
            // Step back one to skip the add-account row: position 1 reads accountList.get(0).
            UserLoginEntity entity = accountList.get(position - 1);
            AvatarLoader.INSTANCE.loadAvatar((ImageView) viewHolder.getView(R.id.sdv_head), entity.getAvatar());
            viewHolder.setText(R.id.tv_username, entity.getUserName());

            // Compares adapter positions, so selectedPosition must carry the same +1 offset; when
            // no one is logged in no row is marked.
            if (UserManager.getInstance().isLogin() && selectedPosition == position) {
                viewHolder.setVisible(R.id.imv_choose, true);
            } else {
                viewHolder.setGone(R.id.imv_choose, false);
            }

            // Puts the switching text back on the shared dialog, since a logout may have left the
            // logout text on it.
            progressDialog.setMessage("正在切换账号");
            // A new listener on each bind captures this row's position and entity, which the
            // switch callbacks later use to set selectedPosition.
            viewHolder.setOnClickListener(R.id.rl_choose_account, new ChooseAccountListener(this, position, entity, viewHolder));
            // With three accounts the count is 4, so position 3 is the row that gets the long
            // divider.
            if (position == getItemCount() - 1) {//最后一个
                viewHolder.setVisible(R.id.divider_long, true);
                viewHolder.setGone(R.id.divider_short, false);
            } else {
                viewHolder.setVisible(R.id.divider_short, true);
                viewHolder.setGone(R.id.divider_long, false);
            }
        }
    }

    public final void logout(final View view) {
        progressDialog.setMessage("正在退出当前账号");
        progressDialog.show();
        // Caching runs before the logout request, while UserManager still holds the user data that
        // clear() erases on success.
        UserCacheUtil.cacheUser(context, UserManager.getInstance().getUserDataEntity());
        AccountUtil.logout(new AccountUtil.AccountCallback() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                // notifyDataSetChanged only schedules a rebind, so by the time rows redraw
                // UserManager has been cleared and isLogin no longer marks any row.
                progressDialog.dismiss();
                loggedOut = true;
                notifyDataSetChanged();

                UserManager.getInstance().clear();
                MyApplication.getBus().post(new LoginOutEvent());
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("fill_account", false);
                intent.putExtra("check_login", false);
                context.startActivity(intent);
            }

            @Override
            public void onFailure(final String msg) {
                progressDialog.dismiss();
                // The toast is posted through the given view so it runs on that view's UI thread;
                // a blank message falls back to the generic failure text.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        String message;
                        if (TextUtils.isEmpty(msg)) {
                            message = "退出登录失败...";
                        } else {
                            message = "退出登录失败," + msg;
                        }
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

}
