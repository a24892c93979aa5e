package app.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * The database as the schema code uses it.
 */
public final class DatabaseWrapper {
    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }
}
