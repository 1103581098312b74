/*
 * Base lifecycle for a location request. Each request owns a repeating timer whose task pulls a
 * location through the RequestCallback and passes any non-null one to the RequestResultListener.
 * start and stop run the subclass hooks only on a real change of state. Subclasses switch between
 * timer polling and engine-driven delivery with startRequest/stopRequest and
 * startLooper/stopLooper. Errors arrive through onInnerError and reach the subclass before the
 * listener.
 */
package com.meituan.android.common.locate.megrez.library.request;

import com.meituan.android.common.locate.megrez.library.RequestConfig;
import com.meituan.android.common.locate.megrez.library.model.InertialLocation;
import com.meituan.android.common.locate.megrez.library.utils.RepeatTimer;
import com.meituan.android.common.locate.megrez.library.utils.LogUtils;

public abstract class BaseRequest2 {

    private static final String LOG_TAG = "BaseRequestWrapper ";

    private boolean started = false;
    private RequestResultListener listener;
    private RequestConfig config;
    protected RepeatTimer looper;
    private RequestCallback provider;
    private int reportCount = 0;

    public BaseRequest2(final RequestCallback provider, final RequestResultListener listener,
                        final RequestConfig config) {
        this.listener = listener;
        this.config = config;
        this.provider = provider;
        // The interval is read from the config only here; a config set later through setConfig
        // leaves it unchanged.
        this.looper = new RepeatTimer().setInterval(config.getInterval()).setTask(new Runnable() {
            @Override
            public void run() {
                InertialLocation loc = getLocation();
                // Logged before the null check, so null results also advance the every-third-call
                // log counter.
                reportLocation(loc);
                if (loc == null) return;
                BaseRequest2.this.listener.onLocation(loc);

            }
        });
    }

    public final void start() {
        if (started) {
            return;
        }
        // The flag is set only after onStart returns, so if onStart throws, the request stays
        // unstarted and start can run again.
        onStart();
        started = true;
    }

    public final void stop() {
        if (!started) {
            return;
        }
        onStop();
        started = false;
    }

    public final void onInnerError(int errCode) {
        LogUtils.log(LOG_TAG + "onInnerErrorHappend");
        onError(errCode);
        listener.onError(errCode);
    }

    /**
     * start Megrez drive
     */
    protected abstract void onStart();

    /**
     * stop Megrez drive
     */
    protected abstract void onStop();

    protected abstract void onError(int errCode);

    public RequestResultListener getListener() {
        return listener;
    }

    public RequestConfig getConfig() {
        return config;
    }

    protected void setConfig(RequestConfig config) {
        this.config = config;
    }

    protected InertialLocation getLocation() {
        return provider.getLocation();
    }

    protected void startRequest() {
        // An exception thrown by the listener is logged and swallowed, so the provider is still
        // told that the request started.
        try {
            listener.onStart();
        } catch (Throwable t) {
            LogUtils.log(t);
        }
        provider.onRequestStarted(this);
    }

    protected void stopRequest() {
        try {
            listener.onStop();
        } catch (Throwable t) {
            LogUtils.log(t);
        }
        provider.onRequestStopped(this);
    }

    protected void stopLooper() {
        looper.stop();
    }

    protected void startLooper(){
        looper.start();
    }

    private void reportLocation(InertialLocation loc){
        // reportCount cycles through 0, 1 and 2, so only the 1st, 4th, 7th and every later third
        // call is logged.
        if(reportCount == 0) {
            if(loc == null) {
                LogUtils.log(LOG_TAG + "report out loc " + "lat:" + "null");
            } else {
                LogUtils.log(LOG_TAG + "report out loc " + "lat:" + loc.getLatitude() + " lng:" + loc.getLongtitude() + " motiontype:" + loc.getMotionType()+"exception:" + loc.isExceptionHappend());
            }
        }
        reportCount++;
        reportCount = reportCount % 3;
    }
}
