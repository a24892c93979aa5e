package imbean;

import model.BulletinMessage;

/** Card game notice (types 200, 205): an invite or a round-end text, the room's bulletin of type 200. */
public class WheelNoticeMessage extends BulletinMessage {
}
