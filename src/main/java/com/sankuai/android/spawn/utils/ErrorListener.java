package com.sankuai.android.spawn.utils;

import android.content.Context;

/**
 * Receives the errors screens report; the context is the screen's activity.
 */
public interface ErrorListener {

    void onError(Context context, Exception exception);
}
