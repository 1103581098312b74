/*
 * Drives floor recognition from barometric altitude. After init() and start(), a repeating timer
 * feeds one altitude reading per interval of 1000 into the shared FloorRecognizer, and getFloor()
 * and getFloorStatus() read its results back. The started flag gates every read, so callers get
 * sentinel values before start() or after the engine stops itself. getInstance() returns null
 * until init() has run, and each init() call replaces the earlier instance.
 */
package com.meituan.android.common.locate.megrez.library.flooddetect;

import com.meituan.android.common.locate.megrez.library.MegrezManager;
import com.meituan.android.common.locate.megrez.library.model.InertialLocation;
import com.meituan.android.common.locate.megrez.library.sensor.PressureAltitude;
import com.meituan.android.common.locate.megrez.library.utils.LogUtils;
import com.meituan.android.common.locate.megrez.library.utils.RepeatTimer;
import com.meituan.mars.floorrecognition.FloorRecognizer;

public class FloorRecogEngine {
    private static final String TAG = "FloorRecogEngine ";

    private static FloorRecogEngine instance;

    private boolean started = false;

    public static void init() {
        instance = new FloorRecogEngine();
    }

    public static FloorRecogEngine getInstance() {
        return instance;
    }

    public void start() {
        if (started) {
            return;
        }
        LogUtils.log("FloorRecogEngine start");

        // The recognizer is seeded with these values on every start. stop() does not reset it, so
        // without this a restart would carry over the old floor and trend.
        FloorRecognizer floorRecognizer = FloorRecognizer.getInstance().setCurrentFloor(1).setLastTrend(0);
        floorRecognizer.setState(1);
        floorRecognizer.setActive(true);

        MegrezManager.getInstance().startFloorDetect();
        timer.start();
        started = true;
    }

    public void stop() {
        if (!started) {
            return;
        }
        LogUtils.log("FloorRecogEngine stop");
        MegrezManager.getInstance().stopFloorDetect();
        timer.stop();
        started = false;
    }


    /**
     * The floor is read before the status. If getFloor() hits -1000 it stops the engine, so the
     * status stored here then becomes -2.
     */
    public void fillLocation(InertialLocation location) {
        location.setFloor(this.getFloor());
        location.setFloorStatus(getFloorStatus());
    }

    private void feedPressure() {
        float currentAltitude = PressureAltitude.getAltitude();
        // -1000 means no valid reading
        if (currentAltitude == -1000.0F) {
            return;
        }
        // Recognizer failures are only logged and do not escape into the timer task.
        try {
            FloorRecognizer.getInstance().feed(currentAltitude, System.currentTimeMillis());
        } catch (Throwable throwable) {
            LogUtils.log(throwable);
        }
    }

    public int getFloorStatus() {
        if (!started) {
            return -2;
        }
        return FloorRecognizer.getInstance().getLastTrend();
    }

    public int getFloor() {
        if (!started) {
            LogUtils.log("FloorRecogEngine is not start");
            return -1000;
        }
        int floor = FloorRecognizer.getInstance().getFloor();
        // A -1000 floor resets the recognizer and stops the engine. Later calls return -1000 from
        // the not-started branch until start() runs again.
        if (floor == -1000) {
            FloorRecognizer.getInstance().reset();
            stop();
        }
        return floor;
    }

    /**
     * Built once per engine as a field initializer, so a start() after stop() restarts this same
     * timer.
     */
    RepeatTimer timer = new RepeatTimer().setInterval(1000).setTask(new Runnable() {
        @Override
        public void run() {
            feedPressure();
        }
    });
}
