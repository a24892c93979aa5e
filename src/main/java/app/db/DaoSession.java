package app.db;

import android.content.Context;

/**
 * The app's database "notes-db" and its DAO.
 */
public final class DaoSession {
    private final UserDao userDao;

    public DaoSession(Context context) {
        this.userDao = new UserDao(new PersonDbOpenHelper(context) {
        });
    }

    public UserDao getUserDao() {
        return userDao;
    }
}
