/*
 * Checks the old-to-new user table migration. It clears the new table, puts user 42 in the old one
 * and calls migrateDatabase. The old table must then be empty and UserManager logged in as 42. A
 * second call must leave exactly one row in the new table, so a rerun copies nothing twice.
 */
package com.pelmevex.app153369;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelmevex.app153369.entity.UserDataEntity;
import com.pelmevex.app153369.util.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import database.DbInitializer;
import db.DbHelper;

@RunWith(RobolectricTestRunner.class)
public class UserTableMigrationTest {

    // 旧版本登录的用户升级后仍是登录状态，旧表清空，下次启动不再迁移
    @Test
    public void oldUserRowsMoveToTheNewTableOnce() {
        DbInitializer.init(RuntimeEnvironment.getApplication());
        // Emptied first so the later row count of 1 can only come from the migration.
        DbHelper.getUserDb().deleteAll();
        UserDataEntity old = new UserDataEntity();
        old.setUser_id(42);
        old.setUsername("mei");
        DbHelper.getOldUserDb().insert(old);

        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.migrateDatabase();
        assertEquals(0, DbHelper.getOldUserDb().loadAll().size());
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals(42, UserManager.getInstance().getUid());

        // The old table is already empty here, so this call must add no row.
        app.migrateDatabase();
        assertEquals(1, DbHelper.getUserDb().loadAll().size());
    }
}
