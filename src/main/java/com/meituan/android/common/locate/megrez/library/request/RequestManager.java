/*
 * Owns every request and the single EngineProxy they share. A request enters startedRequests only
 * when it reports through onRequestStarted that it needs the engine. Each new start or stop
 * notifies the ticker: its onStart starts the engine from the first started request with a valid
 * target, and its onStop stops the engine. Engine errors go to every started request, and
 * getLocation reads straight from the engine. The request lists are changed under the manager's
 * lock.
 */
package com.meituan.android.common.locate.megrez.library.request;

import com.meituan.android.common.locate.megrez.library.RequestConfig;
import com.meituan.android.common.locate.megrez.library.model.InertialLocation;
import com.meituan.android.common.locate.megrez.library.sensor.ErrorDispatcher;
import com.meituan.android.common.locate.megrez.library.utils.LogUtils;
import com.meituan.android.common.locate.megrez.library.utils.RequestTicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求管理者，负责初始化、维护请求队列和请求状态，并协调请求和底层引擎的关系
 */
public class RequestManager implements RequestCallback {

    private static final String LOG_TAG = "RequestManager ";

    /**
     * Every request added and not yet removed, whether or not it is using the engine.
     */
    private ArrayList<BaseRequest2> allRequests;
    /**
     * Requests currently using the engine, in start order; findValidLocation depends on this
     * order.
     */
    private ArrayList<BaseRequest2> startedRequests;
    private EngineProxy engine;
    private RequestTicker ticker = new RequestTicker() {

        @Override
        public void onStop() {
            engine.stop();
        }

        @Override
        public void onStart() {
            LocationRequestPair locReq = RequestManager.this.findValidLocation();
            if(locReq == null || locReq.location == null){
                LogUtils.log(LOG_TAG + "Exception!!! can not find valid tryStart location");
                return;
            }
            RequestConfig.Target loc = locReq.location;
            // Passes the request's class so that EngineProxy can decide whether floor recognition
            // runs.
            engine.start(loc.getLatitude(), loc.getLongitude(), loc.getAltitude(), loc.getBearing(),loc.getWeight(), loc.getSpeed(), locReq.requestType);
        }

        @Override
        public String getTag() {
            return LOG_TAG;
        }
    };

    public RequestManager() {
        super();
        this.allRequests = new ArrayList<BaseRequest2>();
        this.startedRequests = new ArrayList<BaseRequest2>();
        this.engine = new EngineProxy();
        // Engine errors reach the started requests through onEngineError only after EngineProxy
        // has already stopped the engines.
        this.engine.setListener(new ErrorDispatcher.ErrorListener() {
            @Override
            public void onError(int errCode) {
                RequestManager.this.onEngineError(errCode);

            }
        });
    }



    /**
     * 添加一个定位请求
     *
     * @param config 请求配置
     * @param listener     请求监听器
     */
    public void addRequest(RequestConfig config, RequestResultListener listener) {
        // A GPS-driven config gets a request that uses the engine only during GPS loss; any other
        // config uses it at once.
        BaseRequest2 request = null;
        if(config.isGpsDriven()){
            request = new GpsDriveRequest(this,listener, config);
        } else {
            request = new InertialDriveRequest(this,listener, config);
        }

        synchronized (this){
            allRequests.add(request);
            // Start runs under the lock. The request's callback into the synchronized
            // onRequestStarted re-enters the same monitor on this thread.
            request.start();
        }

    }

    @Override
    public String toString() {
        return "allRequest:"+allRequests.size()+" startedRequest:"+startedRequests.size()+" engine started:"+engine.isStarted();
    }

    /**
     * 删除指定的定位请求
     * @param listener     请求结果监听器对象
     */
    public synchronized int  removeRequests(RequestResultListener listener) {
        // Listeners are matched by reference, so an equal but different listener object matches
        // nothing.
        List<BaseRequest2> requests = findRequests(listener);
        if(requests == null||requests.size() == 0){
            return 0;
        }
        for (BaseRequest2 request:requests) {
            // Stopping first lets a request using the engine remove itself from startedRequests
            // before it leaves allRequests. The method returns the number removed, or 0 when
            // nothing matches.
            request.stop();
            allRequests.remove(request);
        }

        return requests.size();
    }

    private ArrayList<BaseRequest2> findRequests(RequestResultListener listener) {
        ArrayList<BaseRequest2> requests = new ArrayList<BaseRequest2>();
        for (BaseRequest2 request : allRequests) {
            if (listener == request.getListener()) {
                requests.add(request);
            }
        }
        return requests;
    }

    private LocationRequestPair findValidLocation(){
        // The first started request, in start order, whose target has non-zero coordinates wins.
        for (BaseRequest2 request : startedRequests) {
            RequestConfig.Target target = request.getConfig().getTarget();
            if(target != null && isValidLocation(target)){
                return new LocationRequestPair(target, request.getClass());
            }
        }
        return null;
    }

    private static boolean isValidLocation(RequestConfig.Target target){
        if(target == null){
            return false;
        }
        // Either coordinate being exactly 0 makes the target invalid.
        if(target.getLongitude() == 0||target.getLatitude() == 0){
            return false;
        }
        return true;
    }

    synchronized public void onEngineError(int errCode){
        // iterate over a copy: a request that stops on error removes itself from startedRequests
        for (BaseRequest2 request : new ArrayList<BaseRequest2>(startedRequests)) {
            request.onInnerError(errCode);
        }
    }
    @Override
    public synchronized void onRequestStarted(BaseRequest2 request) {
        LogUtils.log(LOG_TAG + "startRealListener");
        // A repeated start is ignored, so the ticker starts once per distinct request.
        if(startedRequests.contains(request)) return;
        startedRequests.add(request);
        ticker.start();
    }

    @Override
    public synchronized void onRequestStopped(BaseRequest2 request) {
        if(!startedRequests.contains(request)) return;
        startedRequests.remove(request);
        ticker.stop();

    }

    @Override
    public InertialLocation getLocation(){
        // Not synchronized; returns null while the engine is stopped.
        return engine.getLocation();
    }

    private static class LocationRequestPair{
        RequestConfig.Target location;
        Class requestType;
        public LocationRequestPair(RequestConfig.Target location, Class requestType){
            this.location = location;
            this.requestType = requestType;
        }
    }

}
