/*
 * Holds the result handed to ICheckUpdateCallback.onUpdate: one Body per update, filled by
 * CheckUpdateManager in the order its sources returned them, primary app first.
 */
package com.sankuai.ng.business.common.update;

import java.util.ArrayList;
import java.util.List;

public final class CheckUpdateResult {

    /**
     * Never empty when passed to onUpdate, since handleUpdates adds one body per update before
     * delivering it.
     */
    public List<Body> updates = new ArrayList<>();

    public static final class Body {
        public String appUrl;
        public String changeLog;
        public int versionCode;
        public String versionName;
        public boolean forceUpdate;
        public String md5;
        public boolean silentUpdate;
        public boolean additional;
        /**
         * Stays 2 when the update carries no configJson; otherwise it is replaced by the server's
         * value.
         */
        public int reserve = 2;

        @Override
        public String toString() {
            return "Body{" +
                    "appUrl='" + appUrl + '\'' +
                    ", changeLog='" + changeLog + '\'' +
                    ", versionCode=" + versionCode +
                    ", versionName='" + versionName + '\'' +
                    ", forceUpdate=" + forceUpdate +
                    ", md5='" + md5 + '\'' +
                    ", silentUpdate=" + silentUpdate +
                    ", additional=" + additional +
                    ", reserve=" + reserve +
                    '}';
        }
    }

}
