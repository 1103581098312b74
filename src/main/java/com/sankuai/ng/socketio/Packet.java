/*
 * Holds one incoming socket message: its data or an error, plus an optional Ack for replying. A
 * packet with neither data nor error counts as empty and is never dispatched.
 */
package com.sankuai.ng.socketio;

import io.socket.client.Ack;

public final class Packet {
    private Object data;
    private Exception error;
    private Ack ack;

    public Packet(Object data, Exception exception, Ack ack) {
        this.data = data;
        this.error = exception;
        this.ack = ack;
    }

    public Object getData() {
        return data;
    }

    public Exception getError() {
        return error;
    }

    public boolean isEmpty() {
        return error == null && data == null;
    }

    public Ack getAck() {
        return ack;
    }

    /**
     * Does nothing when the sender requested no acknowledgement.
     */
    public void reply(Object... ackData) {
        if (ack != null) {
            ack.call(ackData);
        }
    }
}
