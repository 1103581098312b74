/*
 * Creates one instance of a PermissionHandlerBase subclass by reflection on first use and returns
 * that same instance afterwards.
 */
package com.meituan.android.privacy.interfaces.def.permission;

import android.content.Context;
import android.support.annotation.NonNull;

import com.meituan.android.privacy.interfaces.PermissionGuard;

import java.lang.reflect.Constructor;

public class LazyFactory<T extends PermissionHandlerBase> {

    @NonNull
    private final Class<? extends T> type;
    private volatile T instance;

    public LazyFactory(@NonNull Class<? extends T> type) {
        this.type = type;
    }

    public T getInstance(@NonNull Context context, @NonNull PermissionGuard guard) {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    try {
                        // The subclass needs a public (Context, PermissionGuard) constructor, as
                        // Sys has. Any reflection or constructor failure is rethrown as
                        // IllegalStateException and leaves instance null, so the next call tries
                        // again. Once an instance exists, the arguments of later calls are
                        // ignored.
                        Constructor<? extends T> constructor = type.getConstructor(Context.class, PermissionGuard.class);
                        instance = constructor.newInstance(context, guard);
                    } catch (Throwable e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return instance;
    }
}
