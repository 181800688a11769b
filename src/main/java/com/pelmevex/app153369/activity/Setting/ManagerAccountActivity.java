/*
 * Lists the saved login accounts and lets the user delete one by swiping a row. init registers
 * with the app event bus, builds the adapter and layout manager in loadAccounts, and then attaches
 * them in initView. That order matters because initView reads fields that loadAccounts creates.
 * Deleting the selected account logs out through AccountUtil and restarts MainTabActivity.
 * Deleting any other account only removes its stored entry. Bus events keep the list in step with
 * logins, deletions and profile updates until onDestroy unregisters.
 */
package com.pelmevex.app153369.activity.Setting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app153369.MainTabActivity;
import com.pelmevex.app153369.MyApplication;
import com.pelmevex.app153369.R;
import com.pelmevex.app153369.activity.Setting.adapter.AccountManagerAdapter;
import com.pelmevex.app153369.js.system.SystemCookieUtil;
import com.pelmevex.app153369.util.AccountUtil;
import com.pelmevex.app153369.base.BaseActivity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.wangjing.utilslibrary.DensityUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import dialog.ProgressDialogFactory;

import swipemenu.MenuCloseable;
import swipemenu.MenuCreator;
import swipemenu.MenuItemClickListener;
import swipemenu.SideMenu;
import swipemenu.SideMenuItem;

import event.AccountDeletedEvent;
import event.LoginSuccessEvent;

import java.util.List;

import db.DbHelper;
import account.AccountRefresher;
import com.pelmevex.app153369.util.UserManager;
import com.pelmevex.app153369.common.AppConfig;

public class ManagerAccountActivity extends BaseActivity implements MenuItemClickListener {

    @BindView(R.id.recyclerView)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public LinearLayoutManager layoutManager;
    public AccountManagerAdapter accountAdapter;
    public ProgressDialog progressDialog;


    /**
     * Presumably wired as a click handler from the layout; it simply reuses the back handling
     * below.
     */
    public void backClick(View view) {
        onBackPressed();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_manager_account);
        setSlideBack();
        ButterKnife.bind(this);
        toolbar.setContentInsetsAbsolute(0,0);
        // Paired with unregister in onDestroy; if that call were skipped, the bus would keep
        // delivering events to a finished activity.
        MyApplication.getBus().register(this);
        loadAccounts();
        initView();
    }

    /**
     * Also creates the logout progress dialog, which logoutAccount relies on, so a swipe delete
     * can only work after this has run.
     */
    public final void initView() {
        recyclerView.setAdapter(accountAdapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setSwipeMenuItemClickListener(this);
        progressDialog = ProgressDialogFactory.create(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在退出登录");
    }

    @Override
    public void onBackPressed() {
        // When the adapter reports a logout, MainTabActivity is restarted with the restart flag
        // before this screen closes. Otherwise the screen just finishes.
        if (accountAdapter != null) {
            if (accountAdapter.isLoggedOut()) {
                Intent intent = new Intent(mContext, MainTabActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("restart", true);
                startActivity(intent);
            }
        }
        finish();
    }

    public MenuCreator swipeMenuCreator = new MenuCreator() {
        @Override
        public void onCreateMenu(SideMenu leftMenu, SideMenu rightMenu, int viewType) {
            // Only rows of view type 1 get a swipe menu; other row types cannot be swiped open.
            if (viewType == 1) {
                // 70 dp converted to pixels for the screen's density, so the delete button has the
                // same physical width on every device.
                int width = DensityUtil.dp2px(mContext, 70.0F);
                SideMenuItem deleteItem = new SideMenuItem(mContext)
                        .setBackground(new ColorDrawable(Color.rgb(249, 63, 37)))
                        .setText("删除").setTextColor(Color.WHITE).setTextSize(16).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);// 添加右侧的，如果不添加，则右侧不会出现菜单。
            }
        }
    };

    @Override
    public void setAppTheme() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * Reloads the full account list from storage when user info changes, replacing whatever the
     * adapter held.
     */
    public void onEvent(UpdateUserInfoEvent updateUserInfoEvent) {
        List<UserLoginEntity> mUserLoginList = AccountUtil.getAllAccounts();
        accountAdapter.setAccountList(mUserLoginList);
    }

    public void onEventMainThread(LoginSuccessEvent event) {
        int loginUid = event.getUid();
        accountAdapter.updateAccount(loginUid);
        // After the adapter marks the new login, the shared AccountRefresher is asked to refresh
        // as well.
        AccountRefresher.getInstance().refresh();
    }

    public void onEventMainThread(AccountDeletedEvent event) {
        int loginUid = event.getUid();
        accountAdapter.removeAccount(loginUid);
    }


    /**
     * menuPosition 0 is the single delete item. The list index is one less than the adapter
     * position: swiping adapter row 3 acts on list entry 2.
     */
    @Override
    public void onItemClick(MenuCloseable closeable, int adapterPosition, final int menuPosition, int direction) {
        closeable.closeMenu(); // 关闭菜单。
        if (menuPosition == 0) {
            final int index = adapterPosition - 1;
            // The row that is currently selected needs a full logout. Other rows are deleted from
            // the database and the in-memory list directly, and then the whole list is redrawn.
            if (accountAdapter.getSelectedPosition() == adapterPosition) {
                logoutAccount(index);
            } else {
                DbHelper.getInstance().deleteAccount(accountAdapter.getAccountList().get(index));
                accountAdapter.getAccountList().remove(index);
                accountAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * onStart shows the spinner and onFailure hides it and shows a toast, leaving the account in
     * place. On success the app config and web cookies are cleared, the account's stored entry is
     * deleted and MainTabActivity is restarted with the restart flag. This activity is not
     * finished here.
     */
    public final void logoutAccount(final int position) {
        AccountUtil.logout(new AccountUtil.AccountCallback() {
            @Override
            public void onSuccess() {
                AppConfig.getInstance().reset();
                SystemCookieUtil.removeCookie();
                DbHelper.getInstance().deleteAccount(accountAdapter.getAccountList().get(position));
                progressDialog.dismiss();
                Intent intent = new Intent(mContext, MainTabActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("restart", true);
                startActivity(intent);
            }

            @Override
            public void onStart() {
                progressDialog.show();
            }

            @Override
            public void onFailure(String message) {
                progressDialog.dismiss();
                Toast.makeText(mContext, "退出登录失败……", Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * If the logged-in user is not yet in the saved accounts, the current user data (when present)
     * is saved first and the list is read again, so the active account appears in the list. With
     * no current user data, the list is read again unchanged.
     */
    public final void loadAccounts() {
        accountAdapter = new AccountManagerAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        List<UserLoginEntity> mUserLoginList = AccountUtil.getAllAccounts();
        if (AccountUtil.findAccount(UserManager.getInstance().getUid()) == null) {
            if (UserManager.getInstance().getUserDataEntity() != null) {
                AccountUtil.saveAccount(UserManager.getInstance().getUserDataEntity());
            }
            mUserLoginList = AccountUtil.getAllAccounts();
        }
        accountAdapter.setAccountList(mUserLoginList);
    }
}
