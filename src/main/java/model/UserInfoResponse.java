/*
 * The type parameter lets a caller say which UserInfo subtype getData returns, for example
 * UserInfoData.
 */
package model;

/**
 * Member detail reply.
 */
public class UserInfoResponse<T extends UserInfo> extends DiscountResult {
    private T data;

    public T getData() {
        return data;
    }
}
