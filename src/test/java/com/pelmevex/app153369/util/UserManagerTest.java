/*
 * Runs UserManager against storage set up fresh before each test, MMKV first and then the database
 * through DbInitializer. One test saves a user, reopens the database and expects the login to
 * persist until clear() wipes both the in-memory state and the user table. The other checks that
 * updateUser merges a partial entity into the stored user instead of replacing it, so unset fields
 * keep their old values.
 */
package com.pelmevex.app153369.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelmevex.app153369.entity.UserDataEntity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import database.DbInitializer;
import db.DbHelper;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        DbInitializer.init(app);
    }

    @Test
    public void loginIsKeptInTheUserTableUntilLogout() {
        UserDataEntity user = new UserDataEntity();
        user.setUser_id(42);
        user.setUsername("mei");
        user.setToken("t-42");
        UserManager.getInstance().saveUser(user);

        // 重新打开数据库（下次启动）仍是登录状态
        DbInitializer.init(app);
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals(42, UserManager.getInstance().getUid());
        assertEquals("mei", UserManager.getInstance().getUserName());
        assertEquals("t-42", UserManager.getInstance().getToken());

        UserManager.getInstance().clear();
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals(0, UserManager.getInstance().getUid());
        // clear() must also delete the stored row, which loadAll() shows as zero rows, not just
        // reset what isLogin and getUid report.
        assertEquals(0, DbHelper.getUserDb().loadAll().size());
    }

    @Test
    public void updateUserKeepsFieldsTheCommandLeavesOut() {
        UserDataEntity user = new UserDataEntity();
        user.setUser_id(7);
        user.setUsername("old");
        user.setPhone("13800000000");
        UserManager.getInstance().saveUser(user);

        UserDataEntity info = new UserDataEntity();
        info.setUsername("new");
        // info carries only a username, with user_id and phone left unset, and the asserts below
        // require the stored id 7 and the old phone number to survive the update.
        UserManager.getInstance().updateUser(info);

        assertEquals("new", UserManager.getInstance().getUserName());
        assertEquals("13800000000", UserManager.getInstance().getPhone());
        assertEquals(7, UserManager.getInstance().getUid());
    }
}
