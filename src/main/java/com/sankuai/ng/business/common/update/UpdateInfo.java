/*
 * Describes the version info of an update check as serializable public fields: download URLs,
 * change log, force flag, version name, md5 and an extra config block.
 */
package com.sankuai.ng.business.common.update;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public final class UpdateInfo implements Serializable {

    @Keep
    public VersionInfo versioninfo;

    @Keep
    public static final class VersionInfo implements Serializable {
        // 升级包下载地址
        public String appurl;

        public String appHttpsUrl;

        // 该版本包更新内容
        public String changeLog;

        // 当前app的versionCode
        public int currentVersion;

        // 是否强制更新
        public int forceupdate;

        // 是否当前版本已更新
        public boolean isUpdated;

        public String versionname;

        public boolean additional;

        public String md5;

        public ConfigJson configJson;

        @Keep
        public final class ConfigJson implements Serializable {
            /**
             * reserve defaults to 2 and silentUpdate to false when not set.
             */
            public int reserve = 2;
            public boolean silentUpdate;
        }

        /**
         * Leaves out additional and configJson.
         */
        @Override
        public String toString() {
            return "VersionInfo{" +
                    "appurl='" + appurl + '\'' +
                    ", appHttpsUrl='" + appHttpsUrl + '\'' +
                    ", changeLog='" + changeLog + '\'' +
                    ", currentVersion=" + currentVersion +
                    ", forceupdate=" + forceupdate +
                    ", isUpdated=" + isUpdated +
                    ", versionname='" + versionname + '\'' +
                    ", md5='" + md5 + '\'' +
                    '}';
        }
    }
}
