/*
 * Main POS description made of an app-info part and a device part, both plain public fields. Every
 * value field in each part has a matching boolean named set plus the field name. This class never
 * writes those flags, so they hold only what the code filling the object puts there.
 */
package com.sankuai.ng.account.waiter.to;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class MasterProPosTO {

    @Keep
    public static class AppInfoBean {

        public int appCode;
        public String name;
        public String versionName;
        public int versionCode;
        public String channel;
        public int deviceId;
        public int poiId;
        public long beginUseTime;
        /**
         * modifyTime, createdTime and lastActiveTime are int while beginUseTime is long. An int
         * holds at most 2147483647, so values beyond that range only fit in beginUseTime.
         */
        public int modifyTime;
        public int createdTime;
        public int lastActiveTime;
        public String ip;
        /**
         * brand is declared as Object, so a reader has to check its runtime type before using it.
         */
        public Object brand;
        public int tenantId;
        public boolean setAppCode;
        public boolean setName;
        public boolean setVersionName;
        public boolean setVersionCode;
        public boolean setChannel;
        public boolean setDeviceId;
        public boolean setPoiId;
        public boolean setBeginUseTime;
        public boolean setCreatedTime;
        public boolean setModifyTime;
        public boolean setLastActiveTime;
        public boolean setIp;
        public boolean setBrand;
        public boolean setTenantId;
    }

    @Keep
    public static class DeviceBean {

        public int id;
        public String unionId;
        public String model;
        public String os;
        public int createdTime;
        public int modifyTime;
        public String sn;
        public int tenantId;
        public boolean setId;
        public boolean setUnionId;
        public boolean setModel;
        public boolean setOs;
        public boolean setCreatedTime;
        public boolean setModifyTime;
        public boolean setSn;
        public boolean setTenantId;
        /**
         * osType and its flag are declared after the other flags but follow the same
         * value-and-flag pairing.
         */
        public int osType;
        public boolean setOsType;
    }

    public AppInfoBean appInfo;
    public DeviceBean device;
}
