/*
 * Deprecated base whose onInit and onAsyncInit forward to init and asyncInit, which do nothing
 * unless a subclass overrides them.
 */
package com.meituan.android.aurora;

import android.app.Application;
import android.support.annotation.Keep;

/**
 * 初始化接口
 */
@Deprecated
@Keep
public abstract class Init implements IInit {
    protected int flags;

    public void setFlags(int flags) {
        // Bits only accumulate: 1 then 2 gives 3, and none can be cleared here.
        this.flags |= flags;
    }

    public void onInit(Application application) {
        init(application);
    }

    public void onAsyncInit(Application application) {
        asyncInit(application);
    }

    @Deprecated
    @Override
    public void init(Application application) {

    }

    @Deprecated
    @Override
    public void asyncInit(Application application) {

    }

    @Override
    public abstract String tag();

}
