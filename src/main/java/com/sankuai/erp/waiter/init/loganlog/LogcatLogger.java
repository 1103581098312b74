/*
 * Prints Logan log callbacks to logcat. An entry with a throwable goes out as one error line with
 * its stack trace; any other entry goes through printChunked, which splits long text across
 * several logcat calls.
 */
package com.sankuai.erp.waiter.init.loganlog;

import android.text.TextUtils;
import android.util.Log;

import com.sankuai.erp.standard.logan.LogCallback;

/**
 * 将 Logan 日志回调输出到 logcat，过长的消息分段输出
 */
public class LogcatLogger implements LogCallback {
    @Override
    public void onLog(int priority, String tag, String msg, Throwable throwable) {
        // An empty tag is replaced, so printChunked's empty-tag check never drops an entry that
        // reaches it from here.
        if (TextUtils.isEmpty(tag)) {
            tag = "ConsoleLog";
        }
        if (throwable != null) {
            // This path always logs at error level, whatever the priority; a null message becomes
            // "".
            Log.e(tag, msg == null ? "" : msg, throwable);
        } else {
            printChunked(tag, msg, priority);
        }
    }


    /**
     * Text of up to 3072 chars goes out in one call. Longer text is cut into 3000-char pieces:
     * 7000 chars print as 0–3000, 3000–6000, and the remaining 6000–7000 through substring(start).
     * An empty message prints nothing.
     */
    private void printChunked(String tag, String message, int priority) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(message)) {
            return;
        }
        if (message.length() <= 1024 * 3) {
            // Log.ERROR and higher, including ASSERT, go to Log.e; every lower priority goes to
            // Log.i.
            if (priority >= android.util.Log.ERROR) {
                Log.e(tag, message);
            } else {
                Log.i(tag, message);
            }
        } else {
            final int MAX_LEN = 3000;
            for (int start = 0; start < message.length(); start = start + MAX_LEN) {
                if (start + MAX_LEN < message.length()) {
                    String tempMessage = message.substring(start, start + MAX_LEN);
                    if (priority >= android.util.Log.ERROR) {
                        Log.e(tag, tempMessage);
                    } else {
                        Log.i(tag, tempMessage);
                    }
                } else {
                    if (priority >= android.util.Log.ERROR) {
                        Log.e(tag, message.substring(start));
                    } else {
                        Log.i(tag, message.substring(start));
                    }
                }
            }
        }
    }
}
