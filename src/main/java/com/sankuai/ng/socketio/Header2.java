/*
 * Immutable name and value pair; SocketClient creates one for each value when it stores response
 * headers.
 */
package com.sankuai.ng.socketio;

public final class Header2 {
    private final String name;
    private final String value;

    /** constructor */
    public Header2(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
