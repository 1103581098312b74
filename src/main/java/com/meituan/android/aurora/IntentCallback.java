/*
 * Three hooks receive the context and intent when handling of an intent starts, progresses and
 * ends.
 */
package com.meituan.android.aurora;

import android.content.Context;
import android.content.Intent;

/**
 * 启动  ->
 * <p>
 * 过程中 ->
 * <p>
 * 结束 ->
 */
interface IntentCallback {

    void onIntentStart(Context context, Intent intent);

    void onIntentProcess(Context context, Intent intent);

    void onIntentEnd(Context context, Intent intent);
}
