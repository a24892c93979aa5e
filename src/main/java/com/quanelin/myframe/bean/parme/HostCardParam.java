/*
 * Asks for a room's host card, passing roomId straight up to HostCarteRequest.
 */
package com.quanelin.myframe.bean.parme;

public class HostCardParam extends HostCarteRequest {
    public HostCardParam(int roomId) {
        super(roomId);
    }
}
