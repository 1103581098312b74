package com.meituan.passport.pojo;

import android.support.annotation.Keep;

/**
 * Push message telling a user's device to log out (too many devices): whom it is for and the
 * message to show.
 */
@Keep
public class UserDeviceLogoutMessage {
    public Data data;

    @Keep
    public static class Data {
        public long userid;
        public String message;
    }
}
