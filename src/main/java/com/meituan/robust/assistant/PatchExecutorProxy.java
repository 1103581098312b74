/*
 * Extends PatchExecutor to call optional start and end callbacks around the base run, and to apply
 * a verified patch either as classes or through SoPatchLoader.
 */
package com.meituan.robust.assistant;

import android.content.Context;

import com.meituan.robust.Patch;
import com.meituan.robust.PatchExecutor;
import com.meituan.robust.PatchManipulate;
import com.meituan.robust.RobustCallBack;
import com.sankuai.meituan.so.loader.SoPatchLoader;

/**
 * PatchExecutor proxy
 */
public class PatchExecutorProxy extends PatchExecutor {

    private PatchExecutorStartEndCallBack patchExecutorStartEndCallBack;

    public PatchExecutorProxy(Context context, PatchManipulate patchManipulate, RobustCallBack callBack,PatchExecutorStartEndCallBack patchExecutorStartEndCallBack) {
        super(context, patchManipulate, callBack);
        this.patchExecutorStartEndCallBack = patchExecutorStartEndCallBack;
    }

    /**
     * Each of the three steps has its own try, so a throw in start or in super.run still lets end
     * run, and nothing propagates to the caller.
     */
    @Override
    public void run() {
        try {
            if (patchExecutorStartEndCallBack != null) {
                patchExecutorStartEndCallBack.start();
            }
        } catch (Throwable t) {
        }

        try {
            super.run();
        } catch (Throwable t) {
        }

        try {
            if (patchExecutorStartEndCallBack != null) {
                patchExecutorStartEndCallBack.end();
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Unverified patches return false; patches with dex go to patchClass. Other patches load
     * through SoPatchLoader if it accepts the temp path; otherwise the result is false.
     */
    @Override
    protected boolean patch(Context context, Patch patch) {
        if (!isVerified(patch)) {
            return false;
        }
        if (hasDex(patch)) {
            return patchClass(context, patch);
        } else {
            if (SoPatchLoader.getInstance().canLoad(patch.getTempPath())) {
                SoPatchLoader.getInstance().load(context, patch.getTempPath(), patch.getMd5(), patch.getAppHash());
                return true;
            }
            return false;
        }
    }

    public void setPatchExecutorStartEndCallBack(PatchExecutorStartEndCallBack patchExecutorStartEndCallBack) {
        this.patchExecutorStartEndCallBack = patchExecutorStartEndCallBack;
    }
}
