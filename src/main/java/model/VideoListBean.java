/*
 * Adds no fields, so a video list uses the same page shape as RoomListResponse.
 */
package model;

public class VideoListBean extends RoomListResponse {
}
