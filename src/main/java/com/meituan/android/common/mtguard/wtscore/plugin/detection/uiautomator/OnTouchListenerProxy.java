/*
 * Wraps a view's touch listener so each touch is first passed to the UI_CHECK environment check,
 * whose result and duration are only logged, and then handed to the wrapped listener.
 */
package com.meituan.android.common.mtguard.wtscore.plugin.detection.uiautomator;

import android.view.MotionEvent;
import android.view.View;

import com.meituan.android.common.mtguard.wtscore.plugin.detection.Env;
import com.meituan.android.common.mtguard.wtscore.plugin.detection.EnvCheck;
import com.meituan.android.common.utils.mtguard.MTGLog.MTGuardLog;

public class OnTouchListenerProxy implements View.OnTouchListener {

    private View.OnTouchListener origin;

    private void check(final MotionEvent motionEvent) {
        if (motionEvent == null) return;
        long ctime = System.currentTimeMillis();
        Object[] ret = EnvCheck.checkEnvWithParams(Env.UI_CHECK, new Object[] {motionEvent});
        int ret_int = 0;
        if (ret != null) {
            ret_int = (int) ret[0];
        }
        MTGuardLog.debug(MTGuardLog.TAG, "检测结果："+ret_int+" use: " + (System.currentTimeMillis() - ctime) + " ms");
    }

    /**
     * A null argument leaves any earlier listener in place.
     */
    public void setOnTouchListener(View.OnTouchListener origin) {
        if (origin == null) return;
        this.origin = origin;
    }

    /**
     * The check never changes the return value; with no wrapped listener the touch is reported as
     * not consumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view != null && motionEvent != null) {
            check(motionEvent);
        }
        boolean origin_ret = false;
        if (origin != null) {
            origin_ret = origin.onTouch(view, motionEvent);
        }
        return origin_ret;
    }

}
