/*
 * Holds a Gson-serializable list of update records with first-match lookups by download URL or by
 * check type, and renders itself and each record as JSON through GsonUtils.
 */
package com.sankuai.ng.business.common.update.monitor;

import com.google.gson.annotations.SerializedName;
import com.sankuai.ng.commonutils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class MonitorInfoList {
    @SerializedName("infos")
    private List<UpdateRecord> infos = new ArrayList<>();

    public void add(UpdateRecord record) {
        infos.add(record);
    }

    /**
     * Linear scan in insertion order; returns the first record whose download URL equals url, or
     * null if none matches.
     */
    public UpdateRecord findByDownloadUrl(String url) {
        for (UpdateRecord record : infos) {
            if (record.getDownloadUrl().equals(url)) {
                return record;
            }
        }
        return null;
    }

    /**
     * Same scan keyed on the integer check type; with duplicate types only the earliest added
     * record is ever returned.
     */
    public UpdateRecord findByUpdateCheckType(int type) {
        for (UpdateRecord record : infos) {
            if (record.getUpdateCheckType() == type) {
                return record;
            }
        }
        return null;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it change this object.
     */
    public List<UpdateRecord> getInfos() {
        return infos;
    }

    public void setInfos(List<UpdateRecord> infos) {
        this.infos = infos;
    }

    /**
     * This JSON is what UpdateMonitorHelper writes to its cache file and parses back into this
     * class, so it has to round-trip.
     */
    @Override
    public String toString() {
        return GsonUtils.toJson(this);
    }

    public static class UpdateRecord {
        @SerializedName("updateTraceId")
        private String traceId;

        @SerializedName("currentAppVersion")
        private int currentAppVersion;

        @SerializedName("targetAppVersion")
        private int targetAppVersion;

        @SerializedName("downloadUrl")
        private String downloadUrl;

        @SerializedName("silentUpdate")
        private boolean silentUpdate;

        /**
         * Numeric check category assigned by UpdateMonitorHelper; the stage reports use it as the
         * lookup key.
         */
        @SerializedName("updateCheckType")
        private int updateCheckType;

        public String getTraceId() {
            return traceId;
        }

        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }

        public int getCurrentAppVersion() {
            return currentAppVersion;
        }

        public void setCurrentAppVersion(int currentAppVersion) {
            this.currentAppVersion = currentAppVersion;
        }

        public int getTargetAppVersion() {
            return targetAppVersion;
        }

        public void setTargetAppVersion(int targetAppVersion) {
            this.targetAppVersion = targetAppVersion;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public boolean isSilentUpdate() {
            return silentUpdate;
        }

        public void setSilentUpdate(boolean silentUpdate) {
            this.silentUpdate = silentUpdate;
        }

        public int getUpdateCheckType() {
            return updateCheckType;
        }

        public void setUpdateCheckType(int updateCheckType) {
            this.updateCheckType = updateCheckType;
        }

        @Override
        public String toString() {
            return GsonUtils.toJson(this);
        }
    }

}
