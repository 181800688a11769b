// Stand-in for the maker's database initialiser (database.DbInitializer): opens the app's databases
// (db.DbHelper) when the application starts.
package database;

import android.content.Context;

import db.DbHelper;

public class DbInitializer {
    public static void init(Context context) {
        DbHelper.init(context);
    }
}
