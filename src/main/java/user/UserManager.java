package user;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quanelin.myframe.MyApplication;

import data.PayFeeRecord;

import entity.RoomRecord;

import java.util.List;

import model.UserInfo;

import toast.LocalStore;

/**
 * The logged-in user, kept in memory and in the user table, and the stored "payfee" list of paid
 * rooms already previewed.
 */
public final class UserManager {
    private static final UserManager INSTANCE = new UserManager();
    private static UserInfo user;

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public static UserManager get() {
        return INSTANCE;
    }

    public static UserManager getDefault() {
        return INSTANCE;
    }

    public static UserManager getRoomManager() {
        return INSTANCE;
    }

    /**
     * Loads the stored user; without one an empty user stands in until the login fills it.
     */
    public void init() {
        user = MyApplication.application.getDao().getUserDao().load();
        if (user == null) {
            user = new UserInfo();
        }
    }

    /**
     * Never null: callers fill the returned user in place and then save it.
     */
    public static UserInfo getUserInfo() {
        if (user == null) {
            user = new UserInfo();
        }
        return user;
    }

    public static UserInfo getUser() {
        return getUserInfo();
    }

    public UserInfo getCurrentUser() {
        return getUserInfo();
    }

    /**
     * Replaces the stored row as the login does: the table keeps only this user.
     */
    public void saveUserInfo(UserInfo userInfo) {
        user = userInfo;
        MyApplication.application.getDao().getUserDao().deleteAll();
        MyApplication.application.getDao().getUserDao().insert(userInfo);
    }

    public void saveUser(UserInfo userInfo) {
        saveUserInfo(userInfo);
    }

    public void setUser(UserInfo userInfo) {
        saveUserInfo(userInfo);
    }

    /** Null when nothing is stored. */
    public static List<PayFeeRecord> getPayFeeList() {
        return new Gson().fromJson(LocalStore.getInstance().getString("payfee"), new TypeToken<List<PayFeeRecord>>() {
        }.getType());
    }

    /** The same "payfee" list, as the room screen reads it. */
    public static List<RoomRecord> getRoomList() {
        return new Gson().fromJson(LocalStore.getInstance().getString("payfee"), new TypeToken<List<RoomRecord>>() {
        }.getType());
    }
}
