package com.meituan.android.common.dfingerprint.collection.workers;

import android.content.Context;

import com.meituan.android.common.dfingerprint.interfaces.IDFPManager;
import com.meituan.android.common.dfingerprint.utils.log.DFPLog;

/**
 * Base of the fingerprint collectors: keeps the manager and its context, and reports collection
 * failures to the fingerprint log.
 */
public class BaseWorker {

    protected final IDFPManager mManager;
    protected final Context mContext;

    public BaseWorker(IDFPManager manager) {
        this.mManager = manager;
        this.mContext = manager == null ? null : manager.getContext();
    }

    protected void report(Throwable throwable) {
        DFPLog.error(throwable);
    }
}
