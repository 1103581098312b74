package com.sankuai.erp.xm;

import com.sankuai.erp.xm.proto.SliceData;
import com.sankuai.erp.xm.proto.SliceDataAck;
import com.sankuai.erp.xm.proto.SliceInfo;
import com.sankuai.erp.xm.proto.SliceInfoAck;
import com.sankuai.erp.xm.proto.SliceRequest;
import com.sankuai.erp.xm.utils.TaskExecutor;
import com.sankuai.xm.login.ImcoreLog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The transfer layer for data larger than one message: sends data in slices to a list of receivers
 * (DataSendTask) and puts incoming slices back together (DataReceiveTask). Sending and receiving
 * tasks are kept by task id; finished receive ids are remembered so late slices are only acked.
 * Received data goes to the ReceiveListener registered for its data type.
 *
 * There is a primary instance (getInstance) and a secondary one for a second channel.
 */
public abstract class LargeDataListener {
    /** Listener of incoming transfers (see listener.ReceiveListener). */
    public interface ReceiveListener extends com.sankuai.erp.xm.listener.ReceiveListener {
    }

    /** Listener of outgoing transfers (see listener.SendListener). */
    public interface SendListener extends com.sankuai.erp.xm.listener.SendListener {
    }

    private static final int MAX_FINISHED_IDS = 1000;

    private static final LargeDataController PRIMARY = new LargeDataController();
    private static final LargeDataController SECONDARY = new LargeDataController();

    protected final Object lock = new Object();
    protected final Object receiveLock = new Object();
    protected final Map<String, DataSendTask> sendingMap = new HashMap<>();
    protected final Map<String, DataReceiveTask> receivingMap = new HashMap<>();
    protected final Set<String> receivedSet = new HashSet<>();
    protected final Set<String> resendSet = new HashSet<>();
    private final Map<Integer, com.sankuai.erp.xm.listener.ReceiveListener> receiveListeners = new HashMap<>();

    private volatile TransferConfig config = new TransferConfig();
    private volatile int channel;
    private volatile int deviceType;
    private volatile IXMMonitior monitor;

    /** Routes a finished or failed receive to the listener of its data type and forgets the task. */
    protected final com.sankuai.erp.xm.listener.ReceiveListener listener = new com.sankuai.erp.xm.listener.ReceiveListener() {
        @Override
        public void onBegin(String taskId, UserInfo sender, short dataType, int totalSize) {
            com.sankuai.erp.xm.listener.ReceiveListener l = listenerOf(dataType);
            if (l != null) {
                l.onBegin(taskId, sender, dataType, totalSize);
            }
        }

        @Override
        public void onProgress(String taskId, UserInfo sender, short dataType, int progress) {
            com.sankuai.erp.xm.listener.ReceiveListener l = listenerOf(dataType);
            if (l != null) {
                l.onProgress(taskId, sender, dataType, progress);
            }
        }

        @Override
        public void onEnd(String taskId, UserInfo sender, short dataType, byte[] data) {
            finishReceive(taskId, true);
            com.sankuai.erp.xm.listener.ReceiveListener l = listenerOf(dataType);
            if (l != null) {
                l.onEnd(taskId, sender, dataType, data);
            } else {
                ImcoreLog.logWarn("LargeDataListener::no receiver for data type %d, task %s", dataType, taskId);
            }
        }

        @Override
        public void onError(String taskId, UserInfo sender, short dataType, int errorCode) {
            finishReceive(taskId, false);
            com.sankuai.erp.xm.listener.ReceiveListener l = listenerOf(dataType);
            if (l != null) {
                l.onError(taskId, sender, dataType, errorCode);
            }
        }
    };

    public static LargeDataController getInstance() {
        return PRIMARY;
    }

    public static LargeDataController getSecondaryInstance() {
        return SECONDARY;
    }

    public abstract void onSliceInfoAck(SliceRequest sendSliceReq, SliceInfoAck infoAck);

    public abstract void onSliceDataAck(SliceRequest sendSliceReq, SliceDataAck dataAck);

    public abstract void onSliceInfo(SliceRequest sliceRequest, SliceInfo info);

    public abstract void onSliceData(SliceRequest sendSliceReq, SliceData data);

    public TransferConfig getConfig() {
        return config;
    }

    public void setConfig(SliceConfig sliceConfig) {
        config = new TransferConfig(sliceConfig);
    }

    /** The transfer channel this instance's slices carry. */
    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setmMonitior(IXMMonitior monitor) {
        this.monitor = monitor;
    }

    public IXMMonitior getMonitor() {
        return monitor;
    }

    public void setReceiveListener(short dataType, com.sankuai.erp.xm.listener.ReceiveListener receiveListener) {
        registerReceiveListener(dataType, receiveListener);
    }

    public void registerReceiveListener(int dataType, com.sankuai.erp.xm.listener.ReceiveListener receiveListener) {
        synchronized (receiveListeners) {
            receiveListeners.put(dataType, receiveListener);
        }
    }

    public void unregisterReceiveListener(int dataType, com.sankuai.erp.xm.listener.ReceiveListener receiveListener) {
        synchronized (receiveListeners) {
            if (receiveListeners.get(dataType) == receiveListener) {
                receiveListeners.remove(dataType);
            }
        }
    }

    private com.sankuai.erp.xm.listener.ReceiveListener listenerOf(int dataType) {
        synchronized (receiveListeners) {
            return receiveListeners.get(dataType);
        }
    }

    /** send result: queued. */
    public static final int RES_OK = 0;
    /** send result: no data, task id or receivers. */
    public static final int RES_INVALID_ARGS = 12001;
    /** send result: more data than the config allows. */
    public static final int RES_DATA_TOO_LARGE = 12002;

    /**
     * Sends the data of the given type to the receivers in slices and returns RES_OK, or the
     * reason it was not queued. The listener hears of each receiver's result and, at the end, of
     * all.
     */
    public int send(byte[] data, final String taskId, short dataType, List<UserInfo> receivers,
                    final com.sankuai.erp.xm.listener.SendListener sendListener) {
        if (data == null || taskId == null || receivers == null || receivers.isEmpty()) {
            return RES_INVALID_ARGS;
        }
        if (data.length > config.getMaxDataSize()) {
            return RES_DATA_TOO_LARGE;
        }
        final DataSendTask task = new DataSendTask(data, taskId, dataType, receivers, new com.sankuai.erp.xm.listener.SendListener() {
            @Override
            public void onPreSend(String id) {
                if (sendListener != null) {
                    sendListener.onPreSend(id);
                }
            }

            @Override
            public void onItemProgress(String id, UserInfo receiver, int progress) {
                if (sendListener != null) {
                    sendListener.onItemProgress(id, receiver, progress);
                }
            }

            @Override
            public void onItemResult(String id, UserInfo receiver, int resCode) {
                if (sendListener != null) {
                    sendListener.onItemResult(id, receiver, resCode);
                }
            }

            @Override
            public void onResult(String id, List<UserInfo> success, List<UserInfo> failed) {
                finishSend(id);
                if (sendListener != null) {
                    sendListener.onResult(id, success, failed);
                }
            }
        });
        int queued;
        synchronized (lock) {
            sendingMap.put(taskId, task);
            queued = sendingMap.size();
        }
        IXMMonitior m = monitor;
        if (m != null) {
            m.sendQueue(queued);
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                task.start();
            }
        });
        return RES_OK;
    }

    /** One slice, no acknowledgement (data up to 60 KB). */
    public void sendDataWithoutAck(byte[] data, String taskId, short dataType, List<UserInfo> receivers,
                                   SendListener sendListener) {
        SliceMessenger.sendDataWithoutAck(data, taskId, dataType, receivers, sendListener);
    }

    private void finishSend(final String taskId) {
        final DataSendTask task;
        synchronized (lock) {
            task = sendingMap.remove(taskId);
        }
        if (task != null) {
            // stop() clears the listener, so it runs after the result has been delivered.
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    task.stop();
                }
            });
        }
    }

    private void finishReceive(final String taskId, boolean received) {
        final DataReceiveTask task;
        synchronized (receiveLock) {
            task = receivingMap.remove(taskId);
            if (received) {
                if (receivedSet.size() >= MAX_FINISHED_IDS) {
                    receivedSet.clear();
                }
                receivedSet.add(taskId);
                resendSet.remove(taskId);
            } else {
                resendSet.add(taskId);
            }
        }
        if (task != null) {
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    task.stop();
                }
            });
        }
    }

    /** Stops and forgets every running transfer. */
    public void clearTasks() {
        final Map<String, DataSendTask> sending;
        final Map<String, DataReceiveTask> receiving;
        synchronized (lock) {
            sending = new HashMap<>(sendingMap);
            sendingMap.clear();
        }
        synchronized (receiveLock) {
            receiving = new HashMap<>(receivingMap);
            receivingMap.clear();
        }
        for (DataSendTask task : sending.values()) {
            task.stop();
        }
        for (DataReceiveTask task : receiving.values()) {
            task.stop();
        }
    }

    /** clearTasks, and forgets which transfers were received. */
    public void reset() {
        clearTasks();
        synchronized (receiveLock) {
            receivedSet.clear();
            resendSet.clear();
        }
    }
}
