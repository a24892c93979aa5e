package model;

/**
 * The user in the member detail reply.
 */
public class UserInfoData extends UserInfo {
}
