/*
 * Common base for handlers built by LazyFactory. It keeps the Context and PermissionGuard given to
 * the (Context, PermissionGuard) constructor that LazyFactory looks up.
 */
package com.meituan.android.privacy.interfaces.def.permission;

import android.content.Context;
import android.support.annotation.NonNull;

import com.meituan.android.privacy.interfaces.PermissionGuard;

public class PermissionHandlerBase {
    protected final PermissionGuard guard;
    protected final Context context;

    public PermissionHandlerBase(@NonNull Context context, @NonNull PermissionGuard guard) {
        this.guard = guard;
        this.context = context;
    }
}
