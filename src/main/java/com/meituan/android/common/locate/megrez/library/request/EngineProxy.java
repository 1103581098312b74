/*
 * Controls the inertial engine and the floor recognition engine, both singletons. It starts them
 * at most once per run, stops both together, and returns no location while stopped. It registers
 * with ErrorDispatcher on construction, so a dispatched error stops the engines before the
 * optional outer listener hears of it.
 */
package com.meituan.android.common.locate.megrez.library.request;

import com.meituan.android.common.locate.megrez.library.MegrezEngine;
import com.meituan.android.common.locate.megrez.library.flooddetect.FloorRecogEngine;
import com.meituan.android.common.locate.megrez.library.model.InertialLocation;
import com.meituan.android.common.locate.megrez.library.sensor.ErrorDispatcher;
import com.meituan.android.common.locate.megrez.library.utils.LogUtils;

public class EngineProxy {

    private static final String LOG_TAG = "EngineProxy ";

    private ErrorDispatcher.ErrorListener listener;
    private boolean started;

    public EngineProxy(){
        registerListener();
    }

    /**
     * Stopping first means the outer listener already sees isStarted() as false.
     */
    private ErrorDispatcher.ErrorListener engineListener = new ErrorDispatcher.ErrorListener() {
        @Override
        public void onError(int errCode) {
            stop();
            if (listener != null) {
                listener.onError(errCode);
            }
        }
    };

    private void registerListener(){
        ErrorDispatcher.addErrorListener(engineListener);
    }

    public void setListener(ErrorDispatcher.ErrorListener listener) {
        this.listener = listener;
    }

    /**
     * started holds the engine's own start result, so a failed start leaves it false and a later
     * call can retry. Floor recognition runs only for GpsDriveRequest; any other class, or null,
     * gets position only.
     */
    public boolean start(double latitude, double longitude, double altitude, double bearing, double weight, double speed, Class requestClass){
        if(started){
            LogUtils.log(LOG_TAG + "tryStart:has Started!");
            return false;
        }
        LogUtils.log(LOG_TAG + "do start action");
        started = MegrezEngine.getInstance().start(latitude, longitude, altitude, bearing, weight, speed);
        if(started && GpsDriveRequest.class.equals(requestClass)) {
            FloorRecogEngine.getInstance().start();
        }
        return started;
    }

    public boolean stop() {
        if (!started) {
            LogUtils.log(LOG_TAG + "tryStop:has stopped!");
            return false;
        }
        LogUtils.log(LOG_TAG + "do stop action");
        MegrezEngine.getInstance().stop();
        // The floor engine is stopped even in a run where it was never started.
        FloorRecogEngine.getInstance().stop();
        started = false;
        return true;
    }

    public InertialLocation getLocation(){
        if (!started) {
            return null;
        }
        InertialLocation inertialLocation = MegrezEngine.getInstance().getLocation();
        // The floor engine writes its floor data into the location object the engine returned.
        FloorRecogEngine.getInstance().fillLocation(inertialLocation);
        return inertialLocation;
    }

    public boolean isStarted(){
        return started;
    }

}
