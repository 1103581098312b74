/*
 * Collects accelerometer, gyroscope and magnetometer samples, from Android events or from
 * addSample, into one buffer. Before each new sample is added, a buffer that has reached
 * SensorConfig.getFrequency() entries is sorted by timestamp, sent to native code as a batch and
 * then emptied. A failed batch raises error code 1 through ErrorDispatcher. After each batch, any
 * rotated-data listeners receive the result read back from native code. start must run before
 * sampling: it arms the discarding of the first full batch and sets the timestamp floor below
 * which events are dropped.
 */
package com.meituan.android.common.locate.megrez.library.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.meituan.android.common.locate.megrez.library.NativeStub;
import com.meituan.android.common.locate.megrez.library.model.RotatedSensorData;
import com.meituan.android.common.locate.megrez.library.model.SensorSample;
import com.meituan.android.common.locate.megrez.library.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SensorDataProcessor implements SensorEventListener {
    private static final String TAG = "SensorDataConsumer ";

    public interface SampleListener {
        public void onSample(SensorSample sample);
    }

    public interface RotatedDataListener {
        public void onRotatedData(RotatedSensorData data);
    }


    private ArrayList<SensorSample> buffer = new ArrayList<SensorSample>();
    private SampleListener listener;
    /**
     * Events at or before this timestamp are dropped in onSensorChanged.
     */
    private double minTimestamp = 0;
    /**
     * When set, the first full batch after start is thrown away instead of fed to native code.
     */
    private boolean discardPending = false;
    /**
     * Timestamp of the newest sample in the last batch fed; Android events older than it are
     * dropped.
     */
    private long lastTimestamp = 0;

    private CopyOnWriteArrayList<RotatedDataListener> rotatedListeners = new CopyOnWriteArrayList<RotatedDataListener>();

    public void setListener(SampleListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }


    public void start(double timestamp) {
        buffer.clear();
        minTimestamp = timestamp;
        discardPending = true;
        lastTimestamp = 0;
    }

    public void clearBuffer() {
        buffer.clear();
    }

    @Override
    //sensor变化的时候发生的数据
    public void onSensorChanged(SensorEvent event) {
        if (event == null || event.values == null || event.values.length == 0) {
            return;
        }
        PressureAltitude.getListener().onSensorChanged(event);

        // The buffer is flushed before this event is added, so a full batch goes out only on the
        // next arriving event.
        processBuffer();

        SensorSample sample = null;
        if (event.timestamp < lastTimestamp) {
            return;
        }

        // The sensor key 0, 2 or 1 is stored in the sample's accuracy field, which feedNative
        // sends as the sample type.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            sample = new SensorSample(event.timestamp, 0, event.values.clone());
        } else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            sample = new SensorSample(event.timestamp, 2, event.values.clone());
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            sample = new SensorSample(event.timestamp, 1, event.values.clone());
        }

        if (sample != null) {
            if (sample.timestamp <= minTimestamp) {
                return;
            }
            if (listener != null) {
                // The sample listener sees each sample that passes the timestamp floor, before it
                // is buffered.
                listener.onSample(sample);
            }
            buffer.add(sample);
        }
    }

    private void processBuffer() {
        if (buffer.size() < SensorConfig.getFrequency()) {
            return;
        }

        // The buffer is emptied and lastTimestamp is left untouched, so the next batch starts
        // fresh.
        if (discardPending) {
            discardPending = false;
            buffer.clear();
            return;
        }

        // Events from different sensors can arrive interleaved, so the batch is ordered before it
        // goes to native code.
        sortByTimestamp(buffer);

        lastTimestamp = buffer.get(buffer.size() - 1).getTimestamp();

        boolean success = feedNative(buffer);

        buffer.clear();

        if (!success) {
            ErrorDispatcher.start(1);
        }

        // Runs whether or not the feed succeeded.
        notifyRotatedListeners();
    }

    private void findFirstAccelTimestamp(ArrayList<SensorSample> buffer) {
        if (!LogUtils.isDebugEnabled()) {
            return;
        }

        double tsMin = 0;
        for (SensorSample sample : buffer) {
            if (sample.accuracy != 0) {
                continue;
            }
            if (tsMin != 0) {
                continue;
            }
            tsMin = sample.timestamp;
        }
    }

    private void sortByTimestamp(List<SensorSample> buffer) {
        // Collections.sort is stable, so samples with equal timestamps keep their arrival order.
        Collections.sort(buffer, new Comparator<SensorSample>() {
            @Override
            public int compare(SensorSample lhs, SensorSample rhs) {
                return compareByTimestamp(lhs, rhs);
            }

            public int compareByTimestamp(SensorSample lhs, SensorSample rhs) {
                if (lhs.timestamp < rhs.timestamp) {
                    return -1;
                } else if (lhs.timestamp == rhs.timestamp) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
    }

    private void notifyRotatedListeners() {
        if (rotatedListeners.size() == 0) {
            return;
        }

        RotatedSensorData data = null;
        try {
            // A throw from native code is logged and treated the same as no data.
            data = NativeStub.c();
        } catch (Throwable ex) {
            LogUtils.log(ex);
        }
        if (data == null) {
            return;
        }

        for (RotatedDataListener listener : rotatedListeners) {
            listener.onRotatedData(data);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Builds three parallel arrays, timestamp, sensor key and value array, indexed like the
     * buffer.
     */
    private boolean feedNative(ArrayList<SensorSample> buffer) {
        double timestamps[] = new double[buffer.size()];
        int sampleTypes[] = new int[buffer.size()];
        Object values[] = new Object[buffer.size()];
        for (int i = 0; i < buffer.size(); i++) {
            timestamps[i] = buffer.get(i).timestamp;
            sampleTypes[i] = buffer.get(i).accuracy;
            values[i] = buffer.get(i).values;
        }
        return NativeStub.a(timestamps, sampleTypes, values, buffer.size());
    }


    /**
     * 添加一条传感器采集点数据
     */
    public void addSample(SensorSample sample) {
        // External-mode entry point: it flushes first like onSensorChanged, but applies neither
        // the timestamp floor nor the lastTimestamp check, and does not notify the sample
        // listener.
        processBuffer();
        this.buffer.add(sample);
    }

    public void addRotatedListener(RotatedDataListener listener) {
        this.rotatedListeners.add(listener);
    }

    public void removeRotatedListener(RotatedDataListener listener) {
        this.rotatedListeners.remove(listener);
    }
}
