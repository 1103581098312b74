// Stand-in for the vivo push channel adapter (com.dianping.vivopush.VivoPush, a vendor device push service, not
// served). Only the called member: the constructor. It carries the channel's keys; the push service
// stand-in only records it.
package com.dianping.vivopush;

import android.content.Context;

public class VivoPush {
    private final Context context;

    public VivoPush(Context context) {
        this.context = context;
    }

    @Override
    public String toString() {
        return "VivoPush";
    }
}
