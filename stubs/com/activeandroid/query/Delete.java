// Stand-in for ActiveAndroid's Delete (com.activeandroid, not served): new Delete().from(Model class).
package com.activeandroid.query;

import com.activeandroid.Model;

public class Delete {
    public From from(Class<? extends Model> table) {
        return new From(table, true);
    }
}
