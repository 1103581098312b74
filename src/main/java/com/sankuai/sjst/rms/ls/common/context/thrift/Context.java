package com.sankuai.sjst.rms.ls.common.context.thrift;

import java.io.Serializable;
import java.util.Map;

/**
 * The request context as the thrift-style services of the server take it (see
 * RequestContext.getThriftContext): who calls, from which device and store. Setters return this so
 * a context can be built in one chain.
 */
public class Context implements Serializable {

    private static final long serialVersionUID = 1L;

    private int poiId;
    private int accountId;
    private String unionId;
    private int deviceId;
    private int deviceType;
    private int version;
    private long configVersion;
    private String ipAddress;
    private String macAddress;
    private boolean mock;
    private String mockToken;
    private Map<String, String> extra;

    public int getPoiId() {
        return poiId;
    }

    public Context setPoiId(int poiId) {
        this.poiId = poiId;
        return this;
    }

    public int getAccountId() {
        return accountId;
    }

    public Context setAccountId(int accountId) {
        this.accountId = accountId;
        return this;
    }

    public String getUnionId() {
        return unionId;
    }

    public Context setUnionId(String unionId) {
        this.unionId = unionId;
        return this;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public Context setDeviceId(int deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public Context setDeviceType(int deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public int getVersion() {
        return version;
    }

    public Context setVersion(int version) {
        this.version = version;
        return this;
    }

    public long getConfigVersion() {
        return configVersion;
    }

    public Context setConfigVersion(long configVersion) {
        this.configVersion = configVersion;
        return this;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Context setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        return this;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public Context setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        return this;
    }

    public boolean isMock() {
        return mock;
    }

    public Context setMock(boolean mock) {
        this.mock = mock;
        return this;
    }

    public String getMockToken() {
        return mockToken;
    }

    public Context setMockToken(String mockToken) {
        this.mockToken = mockToken;
        return this;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public Context setExtra(Map<String, String> extra) {
        this.extra = extra;
        return this;
    }

    @Override
    public String toString() {
        return "Context(poiId:" + poiId + ", accountId:" + accountId + ", unionId:" + unionId + ", deviceId:" + deviceId
                + ", deviceType:" + deviceType + ", version:" + version + ", configVersion:" + configVersion
                + ", ipAddress:" + ipAddress + ", macAddress:" + macAddress + ", mock:" + mock + ", extra:" + extra + ")";
    }
}
