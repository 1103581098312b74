/*
 * Delivers non-null messages about a locked account or a warning.
 */
package com.meituan.ssologin.view.api;

import android.support.annotation.NonNull;

public interface WarningView {
    void onAccountLocked(@NonNull String message);

    void onWarning(@NonNull String message);
}
