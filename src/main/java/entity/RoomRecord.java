package entity;

import data.PayFeeRecord;

/**
 * The "payfee" record as the room screen reads it.
 */
public class RoomRecord extends PayFeeRecord {
}
