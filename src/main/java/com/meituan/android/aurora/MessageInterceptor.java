/*
 * Hook that may consume a main-handler message; returning true skips the previous callback and the
 * default handling.
 */
package com.meituan.android.aurora;

import android.os.Handler;
import android.os.Message;

/**
 * 消息拦截
 */
public interface MessageInterceptor {

    boolean interceptMessage(Handler handler, Handler.Callback callback,
                             Message msg);
}
