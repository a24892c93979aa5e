package room;

import java.util.List;

import model.RoomItem;

/**
 * The room picked in the more-rooms drawer, kept until the drawer closes.
 */
public final class RoomDetailHolder {
    public static RoomItem selectedRoom;
    public static List roomList;
    public static int cate;
    public static int position;
    /** Set by a click in the drawer; the room switches when the drawer closes. */
    public static boolean fromClick;
}
