/*
 * Holds an app record and a device record. Each value field is paired with a public boolean named
 * set plus the field's name, and neither class sets or reads these flags itself.
 */
package com.sankuai.ng.account.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class MasterProPosTO {
    public AppInfoBean appInfo;
    public DeviceBean device;

    @Keep
    public static class AppInfoBean {

        public int appCode;
        public String name;
        public String channel;
        public String versionName;
        public int versionCode;
        public String ip;
        public int tenantId;
        public int poiId;
        public int deviceId;
        /**
         * Typed as a plain Object, so the type leaves the shape of brand open.
         */
        public Object brand;
        public int createdTime;
        public int modifyTime;
        /**
         * beginUseTime is a long, while the other time fields here are ints.
         */
        public long beginUseTime;
        public int lastActiveTime;
        /**
         * Each of the fourteen value fields above has exactly one such flag.
         */
        public boolean setBrand;
        public boolean setTenantId;
        public boolean setPoiId;
        public boolean setLastActiveTime;
        public boolean setDeviceId;
        public boolean setCreatedTime;
        public boolean setVersionName;
        public boolean setVersionCode;
        public boolean setBeginUseTime;
        public boolean setName;
        public boolean setModifyTime;
        public boolean setIp;
        public boolean setChannel;
        public boolean setAppCode;
    }

    @Keep
    public static class DeviceBean {
        public int id;
        public int createdTime;
        public int modifyTime;
        public String os;
        public int osType;
        public String model;
        public String sn;
        public String unionId;
        public int tenantId;
        /**
         * Each of the nine value fields above has exactly one matching flag.
         */
        public boolean setUnionId;
        public boolean setTenantId;
        public boolean setSn;
        public boolean setOsType;
        public boolean setOs;
        public boolean setModifyTime;
        public boolean setModel;
        public boolean setId;
        public boolean setCreatedTime;
    }
}
