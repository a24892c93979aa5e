package model;

/**
 * Reply of member/detail.
 */
public class ApiResponse2 extends UserInfoResponse<UserInfoData> {
}
