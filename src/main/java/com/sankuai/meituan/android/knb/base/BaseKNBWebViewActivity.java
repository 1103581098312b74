package com.sankuai.meituan.android.knb.base;

import android.app.Activity;

import com.sankuai.meituan.android.knb.KNBActivityHost;

/**
 * Base of the web page activities the route table may start: the activity is its own
 * {@link KNBActivityHost}, so the page it holds can start activities, set a result and finish it.
 */
public abstract class BaseKNBWebViewActivity extends Activity implements KNBActivityHost {

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onResultCode(int resultCode, int result) {
        // resultCode is the request the page answers; the activity passes the outcome back.
        setResult(result);
    }

    @Override
    public boolean isFinished() {
        return isFinishing();
    }
}
