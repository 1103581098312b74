/*
 * Extends BaseCallback with a single method that receives a non-null text result.
 */
package com.meituan.passport;

import android.support.annotation.NonNull;

public interface TextCallback extends BaseCallback {
    void onResult(@NonNull String result);
}
