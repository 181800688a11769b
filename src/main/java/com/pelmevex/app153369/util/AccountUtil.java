/*
 * Manages the accounts remembered on this device and the login state around them. Saved accounts
 * are UserLoginEntity rows reached through DbHelper and looked up by uid with findAccount, which
 * the save, remove, login-type and validity helpers build on. logout and switchAccount call
 * LoginApi asynchronously and report only through their callback interfaces; on success they
 * update UserManager, and switching also refreshes the saved row. The blocking checks show a Toast
 * and return true so the caller can stop.
 */
package com.pelmevex.app153369.util;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import com.greendao.UserLoginEntityDao;
import com.pelmevex.app153369.base.retrofit.BaseEntity;
import com.pelmevex.app153369.entity.UserDataEntity;
import com.wangjing.dbhelper.model.UserLoginEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.LoginApi;
import db.DbHelper;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import g2.UploadTask;
import g2.UploadTaskManager;

/**
 * 账号：本机登录过的账号（账号管理、切换），退出登录
 */
public class AccountUtil {

    /**
     * 本机登录过的账号，最近登录的在前
     */
    public static List<UserLoginEntity> getAllAccounts() {
        // Sorted by LoginTime descending; saveAccount refreshes that time on every save.
        return DbHelper.getInstance().getUserLoginQuery().orderDesc(UserLoginEntityDao.Properties.LoginTime).list();
    }

    public static UserLoginEntity findAccount(int uid) {
        List<UserLoginEntity> accounts = DbHelper.getInstance().getUserLoginQuery()
                .where(UserLoginEntityDao.Properties.Uid.eq(uid)).list();
        // Returns the first match, or null when no row has this uid.
        return accounts.isEmpty() ? null : accounts.get(0);
    }

    /**
     * 记下（或更新）该用户为本机账号，已保存的密码不变
     */
    public static void saveAccount(UserDataEntity user) {
        if (user == null) {
            return;
        }
        UserLoginEntity account = findAccount(user.getUser_id());
        // Chooses between insert and update. The password field is not set here, so a stored
        // password survives the refresh.
        boolean isNew = account == null;
        if (isNew) {
            account = new UserLoginEntity();
            account.setUid(user.getUser_id());
        }
        account.setUserName(user.getUsername());
        account.setAvatar(user.getAvatar());
        account.setPhone(user.getPhone());
        // Refreshing the time moves this account to the top of getAllAccounts.
        account.setLoginTime(System.currentTimeMillis());
        if (isNew) {
            DbHelper.getInstance().getUserLoginDao().insert(account);
        } else {
            DbHelper.getInstance().updateUserLogin(account);
        }
    }

    /**
     * 从已保存的账号中删除该用户
     */
    public static void removeAccount(int uid) {
        UserLoginEntity account = findAccount(uid);
        if (account != null) {
            DbHelper.getInstance().deleteAccount(account);
        }
    }

    /**
     * 退出当前账号：服务端作废 token 后清除本地登录用户
     */
    public static void logout(final AccountCallback callback) {
        // Called before the request is queued, so the caller can show progress first.
        callback.onStart();
        ApiClient.getInstance().create(LoginApi.class).logout().enqueue(new Callback<BaseEntity<String>>() {
            @Override
            public void onResponse(Call<BaseEntity<String>> call, Response<BaseEntity<String>> response) {
                BaseEntity<String> body = response.body();
                // Local user data is cleared only when the server answers with ret 0. Any other
                // reply leaves the user logged in and passes on the server text, or an empty
                // string when there is no body.
                if (body != null && body.getRet() == 0) {
                    UserManager.getInstance().clear();
                    callback.onSuccess();
                } else {
                    callback.onFailure(body == null ? "" : body.getText());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity<String>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    /**
     * 有帖子正在后台上传时不能切换、添加账号：提示并返回 true
     */
    public static boolean isAccountActionBlocked(Context context) {
        for (UploadTask task : UploadTaskManager.getInstance().tasks) {
            // State 1 counts as uploading. The first such task shows the Toast and ends the scan.
            if (task.getTaskState() == 1) {
                Toast.makeText(context, "有内容正在上传，请稍后再试", Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        return false;
    }

    /**
     * 切换到已保存的账号：用它保存的用户名和密码重新登录；没有保存密码时取消
     */
    public static void switchAccount(Context context, final UserLoginEntity account, final AccountSwitchCallback callback) {
        String password = account.getDecodeUserPassword();
        // Without a stored password a silent login is impossible, so the caller is told to cancel
        // instead of getting a failure.
        if (password == null || password.isEmpty()) {
            callback.onCancel();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("username", account.getUserName());
        // The password is sent Base64-encoded, with encode set to 1 in the same request.
        params.put("password", Base64.encodeToString(password.getBytes(), Base64.DEFAULT));
        params.put("encode", 1);
        ApiClient.getInstance().create(LoginApi.class).withParams(params).enqueue(new Callback<BaseEntity<UserDataEntity>>() {
            @Override
            public void onResponse(Call<BaseEntity<UserDataEntity>> call, Response<BaseEntity<UserDataEntity>> response) {
                BaseEntity<UserDataEntity> body = response.body();
                // Success needs ret 0 and user data. The new user becomes current first, then the
                // saved row is updated so it moves to the top of the list.
                if (body != null && body.getRet() == 0 && body.getData() != null) {
                    UserManager.getInstance().saveUser(body.getData());
                    saveAccount(body.getData());
                    callback.onSuccess();
                } else {
                    callback.onFailure(body == null ? "" : body.getText());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity<UserDataEntity>> call, Throwable t) {
                callback.onFailure(t.getMessage());
            }
        });
    }

    public static boolean isLogin(Context context) {
        return UserManager.getInstance().isLogin();
    }

    /**
     * 要登录的正是当前已登录的账号时提示并拦下
     */
    public static boolean isUsernameBlocked(Context context, String username) {
        UserManager user = UserManager.getInstance();
        // The typed name is checked against both the current user name and the phone number.
        if (user.isLogin() && (username.equals(user.getUserName()) || username.equals(user.getPhone()))) {
            Toast.makeText(context, "该账号已登录", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * 保存的账号已删除或没有可用的密码
     */
    public static boolean isUidInvalid(int uid) {
        UserLoginEntity account = findAccount(uid);
        // Invalid when the row is gone or its decoded password is null or empty; this is the same
        // test switchAccount makes before logging in.
        return account == null || account.getDecodeUserPassword() == null || account.getDecodeUserPassword().isEmpty();
    }

    /**
     * 记下该账号及登录用的密码（password 为 null 时保留原密码）
     */
    public static void saveAccount(UserDataEntity user, String password) {
        DbHelper.getInstance().saveAccount(user, password);
    }

    /**
     * 记下该账号的登录方式（null 为账号密码，否则为短信或第三方类型）
     */
    public static void saveLoginType(String type, int uid) {
        UserLoginEntity account = findAccount(uid);
        if (account != null) {
            // Does nothing when the uid has no saved row, so the account has to be saved first.
            account.setLoginType(type);
            DbHelper.getInstance().updateUserLogin(account);
        }
    }

    /**
     * 第三方登录的账号：没有密码，登录方式为第三方类型
     */
    public static void saveThirdLoginInfo(UserDataEntity user, String type, String openId, String unionId) {
        // Order matters: the row must exist before saveLoginType can find it by uid.
        saveAccount(user, null);
        saveLoginType(type, user.getUser_id());
    }

    /**
     * 保存登录用户，之后的页面都看到已登录
     */
    public static void saveUserData(UserDataEntity user) {
        UserManager.getInstance().saveUser(user);
    }

    /**
     * 头像上传后记下新头像（isAvatarVerify 为服务器给的审核状态）
     */
    public static void saveAvatarVerify(int isAvatarVerify, String avatar) {
        UserDataEntity user = UserManager.getInstance().getUserDataEntity();
        if (user != null) {
            user.setAvatar(avatar);
            // Only the avatar is changed; with no logged-in user the call does nothing.
            UserManager.getInstance().updateUser(user);
        }
    }

    /**
     * For logout, onStart fires before the request, followed by exactly one of onSuccess or
     * onFailure.
     */
    public interface AccountCallback {
        void onStart();

        void onSuccess();

        void onFailure(String msg);
    }

    /**
     * switchAccount ends in exactly one of these: onCancel with no network call, or onSuccess or
     * onFailure after the request.
     */
    public interface AccountSwitchCallback {
        void onCancel();

        void onFailure(String msg);

        void onSuccess();
    }
}
