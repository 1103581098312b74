package com.sankuai.xm.log;

import android.content.Context;

/**
 * Where the IM SDK's log lines go in the host app: a plain message, a message tag with the context
 * it was written in, or a logic/method/message triple.
 */
public interface LogAdapter {

    void log(String message);

    void log(String messageTag, Context context);

    void log(String logicName, String methodName, String message);

    /** Whether the SDK should also write its debug output. */
    boolean isDebug();
}
