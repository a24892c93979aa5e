/*
 * Adds vote_number, kept as a double, to the chat message type GiftMessage2.
 */
package model;

public class VoteMessage extends GiftMessage2 {
    private double vote_number;

    public double getVote_number() {
        return vote_number;
    }
}
