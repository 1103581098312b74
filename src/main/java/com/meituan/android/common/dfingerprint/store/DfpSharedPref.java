/*
 * Keeps device-fingerprint identifiers and timing values in the store set up by BaseSharedPref.
 * Identifiers go through saveKeyValue and getValue. On write, the value is prefixed with its MD5
 * digest, encrypted with the manager's cypher and Base64-encoded. On read, those steps are
 * reversed and checked, and any entry that fails is removed. Timestamps, the interval and the
 * battery value are kept as plain longs whose setters skip out-of-range input. Only the
 * manager-based getInstance sets mManager, which the encrypted methods need.
 */
package com.meituan.android.common.dfingerprint.store;

import android.content.Context;
import android.util.Base64;

import com.meituan.android.common.dfingerprint.collection.utils.StringUtils;
import com.meituan.android.common.dfingerprint.interfaces.IDFPManager;
import com.meituan.android.common.dfingerprint.utils.log.DFPLog;

import java.nio.charset.Charset;

public class DfpSharedPref extends BaseSharedPref {

    private IDFPManager mManager = null;

    private static DfpSharedPref instance;
    private DfpSharedPref(IDFPManager manager) {
        super(manager.getContext(), "mtdfp");
        mManager = manager;
    }

    /**
     * Lazily creates the shared instance under a lock with a second null check. Later calls return
     * that instance and ignore their manager argument.
     */
    public static DfpSharedPref getInstance(IDFPManager manager) {
        if (instance == null) {
            synchronized (BaseSharedPref.class) {
                if (instance == null) {
                    instance = new DfpSharedPref(manager);
                }
            }
        }
        return instance;
    }

    private DfpSharedPref(Context context) {
        super(context, "mtdfp");
    }

    /**
     * Returns the shared instance if one exists. Otherwise it returns a new, unshared instance
     * with no manager, on which saveKeyValue returns false and getValue returns null, while the
     * long accessors still work.
     */
    public static DfpSharedPref getInstance(Context context) {
        return instance != null ? instance : new DfpSharedPref(context);
    }

    public long getLastPDDTime() {
        return readLong("pdd_lat");
    }

    public void setPDDTime(long time) {
        writeLong("pdd_lat", time);
    }

    public boolean saveKeyValue(String key, String value) {
        try {
            if (mManager == null || mContext == null || value == null || value.isEmpty()) {
                return false;
            }
            String md5 = StringUtils.md5(value);
            if (md5.isEmpty()) {
                return false;
            }
            // For value "abc" the plaintext is the digest of "abc", then "@", then "abc", which
            // getValue later splits back apart.
            String cache = md5 + "@" + value;

            byte[] bytes = mManager.getCypher().encrypt(cache.getBytes());
            if (bytes == null || bytes.length == 0) {
                return false;
            }
            // Base64 turns the binary ciphertext into text that the string store can hold.
            String result = android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT);
            return writeString(key, result);
        } catch (Exception e) {
            DFPLog.error(e);
        }
        return false;
    }

    public boolean saveLocalDFPId (String id) {
        return saveKeyValue("dfp_id", id);
    }

    public boolean saveLocalID(String id) {
        return saveKeyValue("dfp_local_id", id);
    }

    public boolean saveIMEI(String imei) {
        return saveKeyValue("dfp_imei", imei);
    }

    public String getValue(String key) {
        try {
            if (mManager == null || mContext == null) {
                return null;
            }

            String content = readString(key);
            if (content == null) {
                return null;
            }

            byte[] bytes = android.util.Base64.decode(content, android.util.Base64.DEFAULT);
            if (bytes == null) {
                return null;
            }

            byte[] decryptBytes = mManager.getCypher().decrypt(bytes);
            if (decryptBytes == null || decryptBytes.length == 0) {
                return null;
            }
            // The decrypted bytes are read as UTF-8, while saveKeyValue encoded them with the
            // platform default charset.
            String originalStr = new String(decryptBytes, Charset.forName("UTF-8"));

            if (!originalStr.contains("@")) {
                clear(key);
                return null;
            }
            // Exactly two parts are required, so a stored value that itself contains "@" splits
            // into more parts and is discarded here.
            String[] arrays = originalStr.split("@");
            if (arrays.length != 2) {
                clear(key);
                return null;
            }
            String storedHash = arrays[0];
            String storedValue = arrays[1];

            // The prefix must be 32 hex characters before the value's digest is recomputed. Every
            // failed check from here on removes the key, so the same bad entry is not decoded
            // again.
            if (!StringUtils.isMatch(storedHash, "[0-9a-fA-F]{32}")) {
                clear(key);
                return null;
            }
            String valueHash = StringUtils.md5(storedValue);
            if (valueHash.isEmpty()) {
                clear(key);
                return null;
            }
            // A mismatch means the value no longer agrees with the digest saved alongside it.
            if (!valueHash.equals(storedHash)) {
                clear(key);
                return null;
            }
            return storedValue;
        } catch (Exception e) {
            DFPLog.error(e);
        }
        return null;
    }

    public String getLocalDFPId() {
        return getValue("dfp_id");
    }

    public String getLocalID () {
        return getValue("dfp_local_id");
    }
    public String getIMEI() {
        return getValue("dfp_imei");
    }

    public long getLastCollectTime() {
        return readLong("dfp_last_collect_time");
    }

    public void setLastCollectTime(long time) {
        // Zero and negative times are ignored, so an existing value is never overwritten by them.
        if (time <= 0) {
            return;
        }
        writeLong("dfp_last_collect_time", time);
    }

    public long getLastUpdateTime() {
        if (mContext == null) {
            return -1;
        }

        long time = readLong("dfp_last_update_time");
        // A missing value comes back as -1, the same result as having no context.
        return time == -1 ? -1 :time;
    }

    public void setLastUpdateTime(long time) {
        if (mContext == null) {
            return;
        }
        // Negative times are skipped, but zero is stored, unlike in setLastCollectTime.
        if (time < 0) {
            return;
        }
        writeLong("dfp_last_update_time", time);
    }

    public long getInterval() {

        if (mContext == null) {
            return -1;
        }

        long interval = readLong("dfp_interval_time");

        return interval == -1? -1 : interval;
    }

    public void setInterval(long interval) {
        if (mContext == null) {
            return;
        }
        // Negative intervals are skipped; zero is accepted and stored.
        if (interval < 0) {
            return;
        }
        writeLong("dfp_interval_time", interval);
    }

    public long getLastBattery() {
        return readLong("dfp_lastB");
    }

    public void setLastBattery(long battery) {
        // Zero and negative readings are ignored, so the last positive value stays in place.
        if (battery <= 0) {
            return;
        }
        writeLong("dfp_lastB", battery);
    }

    public void setFirstLaunchTime(long time) {
        if (time <= 0) {
            return ;
        }
        writeLong("dfp_flt", time);
    }

    public long getFirstLaunchTime() {
        return readLong("dfp_flt");
    }

    /**
     * Writes the value as given, without the digest, encryption and Base64 that getValue expects,
     * so it should be read back with readString.
     */
    public boolean saveValue(String key, String value) {
        return writeString(key, value);
    }
}
