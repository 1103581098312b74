package com.sankuai.ng.business.channel.pike;

/**
 * Payload of a downstream Pike push: id is acknowledged back, data is the JSON of the
 * websocket Message dispatched to the handlers.
 */
public class PikeMessage {

    public String id;

    public String data;

    public String getId() {
        return id;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "PikeMessage{" +
                "id='" + id + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
