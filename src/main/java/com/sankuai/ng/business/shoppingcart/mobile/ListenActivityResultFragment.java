package com.sankuai.ng.business.shoppingcart.mobile;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.sankuai.ng.commonutils.ThreadUtils;

import java.util.concurrent.TimeUnit;

/** 监听Activity onActivityResult
 */
public final class ListenActivityResultFragment extends Fragment {

    public static final String TAG = "ListenActivityResultFragment";

    private ActivityResultListener listener;

    public interface ActivityResultListener {
        /**
         * onActivityResult 的结果通过延时回调的方式触发
         */
        void onResult(int requestCode, int resultCode, Intent data);
    }

    /** 注册结果回调 */
    public void setListener(ActivityResultListener l) {
        this.listener = l;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (listener != null) {
            // The listener is notified 300 ms later on the ThreadUtils scheduler, not on the
            // calling thread. If no listener is set when the result arrives, nothing is scheduled.
            ThreadUtils.getScheduler().scheduleDirect(() -> {
                notifyActivityResult(requestCode, resultCode, data);
            }, 300, TimeUnit.MILLISECONDS);
        }
    }

    final void notifyActivityResult(int requestCode, int resultCode, Intent data) {
        // Reads listener when the delayed task runs, so it must still be set at that point.
        listener.onResult(requestCode, resultCode, data);
    }
}
