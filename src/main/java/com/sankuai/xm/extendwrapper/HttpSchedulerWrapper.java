/*
 * Routes HTTP request calls through one lazily created instance to the network scheduler that
 * ExtendManager supplies. getInstance builds the wrapper and runs setTarget once to bind that
 * delegate. Each request method then takes the wrapper's monitor, checks the delegate and forwards
 * the request unchanged. With no delegate bound, or when the delegate throws an Exception, the
 * call is logged and the request is dropped, so callers never see a failure.
 */
package com.sankuai.xm.extendwrapper;

import com.sankuai.xm.extend.ExtendManager;
import com.sankuai.xm.log.Logger;
import com.sankuai.xm.network.HttpScheduler;
import com.sankuai.xm.network.NetRequest;

public class HttpSchedulerWrapper extends TargetWrapper implements HttpScheduler {

    public static final String SCHEDULER_TAG = "HttpSchedulerWrapper";

    private static HttpScheduler schedulerTarget;
    /**
     * volatile makes the fully built wrapper visible to threads that skip the lock in getInstance.
     */
    private static volatile HttpSchedulerWrapper instance;

    public static HttpSchedulerWrapper getInstance() {
        if (instance == null) {
            synchronized (HttpSchedulerWrapper.class) {
                if (instance == null) {
                    // The wrapper is built in a local and assigned to instance only after
                    // setTarget has run, so no thread can get a wrapper whose delegate lookup has
                    // not happened yet.
                    HttpSchedulerWrapper wrapper = new HttpSchedulerWrapper();
                    wrapper.setTarget();
                    instance = wrapper;
                }
            }
        }
        return instance;
    }

    @Override
    public void setTarget() {
        try {
            synchronized (this) {
                // This is a static field, so calling setTarget again re-reads ExtendManager and
                // replaces the delegate for every caller. A null result leaves every later request
                // dropped.
                schedulerTarget = ExtendManager.getInstance().getNetwork();
                if (schedulerTarget == null) {
                    Logger.error("HttpSchedulerWrapper::setTarget null");
                }
            }
        } catch (Exception e) {
            Logger.exception(e, SCHEDULER_TAG);
        }
    }

    @Override
    public void executeRequest(NetRequest request) {
        try {
            synchronized (this) {
                if (schedulerTarget == null) {
                    Logger.error("HttpSchedulerWrapper::executeRequest sTarget null");
                    return;
                }
                schedulerTarget.executeRequest(request);
            }
        } catch (Exception e) {
            Logger.exception(e, SCHEDULER_TAG);
        }
    }

    @Override
    public void postRequest(NetRequest request) {
        try {
            synchronized (this) {
                if (schedulerTarget == null) {
                    Logger.error("HttpSchedulerWrapper::postRequest sTarget null");
                    return;
                }
                schedulerTarget.postRequest(request);
            }
        } catch (Exception e) {
            Logger.exception(e, SCHEDULER_TAG);
        }
    }

    @Override
    public void postRequest(NetRequest request, int type) {
        try {
            synchronized (this) {
                if (schedulerTarget == null) {
                    Logger.error("HttpSchedulerWrapper::postRequest sTarget null");
                    return;
                }
                schedulerTarget.postRequest(request, type);
            }
        } catch (Exception e) {
            Logger.exception(e, SCHEDULER_TAG);
        }
    }
}
