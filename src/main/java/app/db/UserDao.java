/*
 * Writes, clears and reads the user row through the SQLiteOpenHelper given to its package-private
 * constructor. insert maps each UserInfo getter to a column, and load reads the row with the
 * highest _id back into a new UserInfo.
 */
package app.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import model.UserInfo;

/**
 * The logged-in user in table PERSON. The login clears the table before it inserts, so it holds
 * one row.
 */
public final class UserDao {
    private static final String TABLE = "PERSON";
    private final SQLiteOpenHelper helper;

    UserDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /**
     * The NOT NULL columns that UserInfo doesn't carry are written as 0.
     */
    public void insert(UserInfo user) {
        ContentValues values = new ContentValues();
        values.put("ID", user.getId());
        values.put("PHONE", user.getPhone());
        values.put("NICK_NAME", user.getNick_name());
        values.put("HEAD_IMG", user.getHead_img());
        values.put("TOTAL_ACCOUNT", user.getTotal_account());
        values.put("VIP", user.getVip());
        values.put("LEVEL_INTEGRAL", user.getLevel_integral());
        // A null next-level value is stored as 0.0, not passed on as null.
        values.put("NEXT_LEVEL_INTEGRAL", user.getNext_level_integral() != null ? user.getNext_level_integral() : 0.0);
        values.put("REAL_NAME", user.getReal_name());
        values.put("EMAIL", user.getEmail());
        values.put("QQ", user.getQq());
        values.put("WECHAT", user.getWechat());
        values.put("SEX", user.getSex());
        values.put("BIRTH_DAY", user.getBirth_day());
        values.put("CODE_ACCOUNT", 0.0);
        values.put("CODE_TOTAL", 0.0);
        values.put("GUARD_TYPE", 0);
        values.put("OFFICER", 0);
        values.put("IS_VIP", 0);
        helper.getWritableDatabase().insert(TABLE, null, values);
    }

    public void deleteAll() {
        // A null where clause and null arguments delete every row of the table.
        helper.getWritableDatabase().delete(TABLE, null, null);
    }

    /**
     * The stored user with the fields UserInfo can set, or null when none is stored.
     */
    public UserInfo load() {
        // Only seven columns are fetched, ordered by _id descending with limit 1, so when there
        // are several rows the one with the highest _id wins. Try-with-resources closes the cursor
        // on every path.
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"ID", "PHONE", "NICK_NAME", "HEAD_IMG", "TOTAL_ACCOUNT", "VIP", "NEXT_LEVEL_INTEGRAL"}, null, null, null, null, "_id DESC", "1")) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            UserInfo user = new UserInfo();
            // Indexes 0 to 6 follow the projection order above. Stored columns outside it, such as
            // REAL_NAME or LEVEL_INTEGRAL, are not set on the returned user.
            user.setId(cursor.getString(0));
            user.setPhone(cursor.getString(1));
            user.setNick_name(cursor.getString(2));
            user.setHead_img(cursor.getString(3));
            user.setTotal_account(cursor.getDouble(4));
            user.setVip(cursor.getInt(5));
            user.setNext_level_integral(cursor.getDouble(6));
            return user;
        }
    }
}
