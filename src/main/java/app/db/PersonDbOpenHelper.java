/*
 * Creates and maintains a local SQLite database holding one PERSON table at schema version 1132.
 * onCreate issues the table definition through DatabaseWrapper. onUpgrade drops that table and
 * calls onCreate again, so an upgrade rebuilds the table empty and keeps none of the stored rows.
 * onOpen does nothing.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.database.DatabaseWrapper;

public abstract class PersonDbOpenHelper extends SQLiteOpenHelper {
    public PersonDbOpenHelper(final Context context) {
        // The database file name and version number; raising the number makes SQLiteOpenHelper run
        // onUpgrade on devices that already have an older file.
        super(context, "notes-db", null, 1132);
    }

    @Override
    public final void onCreate(final SQLiteDatabase database) {
        DatabaseWrapper db = new DatabaseWrapper(database);
        Log.i("greenDAO", "Creating tables for schema version 1132");
        // "_id" INTEGER PRIMARY KEY makes that column SQLite's rowid. Every numeric column is NOT
        // NULL, so inserts must supply them, while text columns may be null.
        db.execSQL("CREATE TABLE \"PERSON\" (\"_id\" INTEGER PRIMARY KEY ,\"BIRTH_DAY\" TEXT,\"CODE_ACCOUNT\" REAL NOT NULL ,\"CODE_TOTAL\" REAL NOT NULL ,\"EMAIL\" TEXT,\"HEAD_IMG\" TEXT,\"ID\" TEXT,\"LEVEL_INTEGRAL\" REAL NOT NULL ,\"MEMBER_CODE\" TEXT,\"NEXT_LEVEL_INTEGRAL\" REAL NOT NULL ,\"NICK_NAME\" TEXT,\"PHONE\" TEXT,\"QQ\" TEXT,\"REAL_NAME\" TEXT,\"SEX\" INTEGER NOT NULL ,\"TOTAL_ACCOUNT\" REAL NOT NULL ,\"USER_NAME\" TEXT,\"VIP\" INTEGER NOT NULL ,\"WECHAT\" TEXT,\"GET_ON_LINE_GROUP_ID\" TEXT,\"GUARD_TYPE\" INTEGER NOT NULL ,\"OFFICER\" INTEGER NOT NULL ,\"NOBLE_CAR_URL\" TEXT,\"NOBLE_CAR_NAME\" TEXT,\"IS_VIP\" INTEGER NOT NULL );");
    }

    @Override
    public final void onUpgrade(final SQLiteDatabase database,
                                final int oldVersion,
                                final int newVersion) {
        DatabaseWrapper db = new DatabaseWrapper(database);
        Log.i("greenDAO",
                "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // IF EXISTS keeps the drop from failing when the table is absent.
        db.execSQL("DROP TABLE IF EXISTS \"PERSON\"");
        // Rebuilds from the same definition that a fresh install uses; no rows are carried across.
        onCreate(database);
    }

    @Override
    public final void onOpen(final SQLiteDatabase database) {
    }
}
