/*
 * Empty interface with no methods, usable only as a type marker.
 */
package app.room.ui;

public interface RoomMsgObserver {
}
