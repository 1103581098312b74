/*
 * Holds constants for the message module: a package-private push channel id and a nested set of
 * integer message type codes.
 */
package com.sankuai.ng.common.message;

public final class MessageConstants {
    /** Push 频道 */
    static final String MESSAGE_CHANNEL = "101";

    private MessageConstants() {
    }

    public final class MessageTypes {
        public static final int TYPE_0  = 0;
        public static final int TYPE_1  = 1;
        public static final int TYPE_2  = 2;

        private MessageTypes() {
        }
    }
}
