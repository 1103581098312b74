// Stand-in for the device fingerprint SDK's id store (engine part, not served), which keeps the
// fingerprint ids in step across the SDK's stores. The values are cached in this object: the
// stored dfp id, the local id, the last IMEI, and the id's update time and interval. Handlers added
// with addIdHandler persist them (encrypted file on external storage, shared preferences): a read
// of an empty value asks the handlers in priority order, a write goes to every handler.
package com.meituan.android.common.dfingerprint.store;

import com.meituan.android.common.dfingerprint.interfaces.IDFPManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SyncStoreManager {
    private final IDFPManager manager;
    private volatile String localDFPId = "";
    private volatile String localId = "";
    private volatile String imei = "";
    private volatile long lastUpdateTime;
    private volatile long interval;

    private final List<IdHandler> handlers = new ArrayList<>();

    static final int ID = 0, UPDATE_TIME = 1, INTERVAL = 2, IMEI = 3, LOCAL_ID = 4;

    public SyncStoreManager(IDFPManager manager) {
        this.manager = manager;
    }

    public void addIdHandler(IdHandler handler) {
        handlers.add(handler);
    }

    /** Lower priority values are asked first. */
    public void sortHandlers() {
        handlers.sort(Comparator.comparingInt(IdHandler::priority));
    }

    private String load(int field) {
        for (IdHandler h : handlers) {
            try {
                String v = h.read(field);
                if (v != null && !v.isEmpty()) {
                    return v;
                }
            } catch (Exception ignored) {
            }
        }
        return "";
    }

    private void store(int field, String value) {
        for (IdHandler h : handlers) {
            try {
                h.write(field, value);
            } catch (Exception ignored) {
            }
        }
    }

    private long loadLong(int field) {
        try {
            return Long.parseLong(load(field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getLocalDFPId() {
        if (localDFPId.isEmpty()) localDFPId = load(ID);
        return localDFPId;
    }

    public void setLocalDFPId(String id) {
        localDFPId = id == null ? "" : id;
        store(ID, localDFPId);
    }

    public String getLocalId() {
        if (localId.isEmpty()) localId = load(LOCAL_ID);
        return localId;
    }

    public void setLocalId(String id) {
        localId = id == null ? "" : id;
        store(LOCAL_ID, localId);
    }

    public String getIMEI() {
        if (imei.isEmpty()) imei = load(IMEI);
        return imei;
    }

    public void setIMEI(String value) {
        imei = value == null ? "" : value;
        store(IMEI, imei);
    }

    public long getLastUpdateTime() {
        if (lastUpdateTime <= 0) lastUpdateTime = loadLong(UPDATE_TIME);
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Long time) {
        lastUpdateTime = time == null ? 0 : time;
        store(UPDATE_TIME, String.valueOf(lastUpdateTime));
    }

    public long getInterval() {
        if (interval <= 0) interval = loadLong(INTERVAL);
        return interval;
    }

    public void setInterval(long value) {
        interval = value;
        store(INTERVAL, String.valueOf(value));
    }

    /** One persistent place for the ids; fields are the constants above. */
    public abstract static class IdHandler {
        abstract int priority();

        abstract String read(int field);

        abstract void write(int field, String value);
    }

    /** Keeps the values in the encrypted JSON file on external storage, under the given keys. */
    public static class SdcardSaveIdHandler extends IdHandler {
        private final DfpFileStore fileStore;
        private final String[] keys;

        /** keys: dfp id, last update time, interval, IMEI, local id. */
        public SdcardSaveIdHandler(IDFPManager manager, String fileName, String... keys) {
            this.fileStore = DfpFileStore.Companion.getInstacne(manager.getCypher(), fileName);
            this.keys = keys;
        }

        int priority() {
            return 1;
        }

        String read(int field) {
            return fileStore == null ? null : fileStore.get(keys[field]);
        }

        void write(int field, String value) {
            if (fileStore != null) fileStore.set(keys[field], value);
        }
    }

    /** Keeps the values in the SDK's shared preferences. */
    public static class SharedPrefSaveIdHandler extends IdHandler {
        private final DfpSharedPref pref;

        public SharedPrefSaveIdHandler(IDFPManager manager) {
            this.pref = DfpSharedPref.getInstance(manager);
        }

        int priority() {
            return 0;
        }

        String read(int field) {
            switch (field) {
                case ID: return pref.getLocalDFPId();
                case LOCAL_ID: return pref.getLocalID();
                case IMEI: return pref.getIMEI();
                default:
                    long v = field == UPDATE_TIME ? pref.getLastUpdateTime() : pref.getInterval();
                    return v < 0 ? null : String.valueOf(v);
            }
        }

        void write(int field, String value) {
            switch (field) {
                case ID: pref.saveLocalDFPId(value); break;
                case LOCAL_ID: pref.saveLocalID(value); break;
                case IMEI: pref.saveIMEI(value); break;
                case UPDATE_TIME: pref.setLastUpdateTime(Long.parseLong(value)); break;
                default: pref.setInterval(Long.parseLong(value));
            }
        }
    }
}
