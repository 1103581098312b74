package com.sankuai.xm.login.manager.lvs;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A login-server address (host, port, link type) with the selector's bookkeeping: its rank, whether
 * it is a fallback address, and when it last failed and was last used. Two addresses are equal when
 * host, port and type are, so the bookkeeping does not change map keys.
 */
public class LvsAddress {
    private static final String KEY_IP = "ip";
    private static final String KEY_PORT = "port";
    private static final String KEY_TYPE = "type";

    private String ip;
    private short port;
    private short type;
    private int rank;
    private boolean fallback;
    private long lastFailTime;
    private long lastUseTime;

    public static LvsAddress create() {
        return new LvsAddress();
    }

    public static LvsAddress create(String ip, short port, short type) {
        LvsAddress address = new LvsAddress();
        address.ip = ip;
        address.port = port;
        address.type = type;
        return address;
    }

    public String getIp() {
        return ip;
    }

    public short getPort() {
        return port;
    }

    public short getType() {
        return type;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public boolean isFallback() {
        return fallback;
    }

    public void setFallback(boolean fallback) {
        this.fallback = fallback;
    }

    public long getLastFailTime() {
        return lastFailTime;
    }

    public void setLastFailTime(long lastFailTime) {
        this.lastFailTime = lastFailTime;
    }

    public long getLastUseTime() {
        return lastUseTime;
    }

    public void setLastUseTime(long lastUseTime) {
        this.lastUseTime = lastUseTime;
    }

    /** Whether the stored entry names this address (same host, port and type). */
    public boolean matches(JSONObject json) {
        return json != null
                && equalsIp(json.optString(KEY_IP, null))
                && json.optInt(KEY_PORT, -1) == port
                && json.optInt(KEY_TYPE, -1) == type;
    }

    /** Writes host, port and type into the entry. */
    public void fillJson(JSONObject json) throws JSONException {
        json.put(KEY_IP, ip);
        json.put(KEY_PORT, port);
        json.put(KEY_TYPE, type);
    }

    /** Reads host, port and type from a stored entry. */
    public void parseFrom(JSONObject json) {
        ip = json.optString(KEY_IP, null);
        port = (short) json.optInt(KEY_PORT);
        type = (short) json.optInt(KEY_TYPE);
    }

    private boolean equalsIp(String other) {
        return ip == null ? other == null : ip.equals(other);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LvsAddress)) {
            return false;
        }
        LvsAddress other = (LvsAddress) o;
        return port == other.port && type == other.type && equalsIp(other.ip);
    }

    @Override
    public int hashCode() {
        int result = ip != null ? ip.hashCode() : 0;
        result = 31 * result + port;
        result = 31 * result + type;
        return result;
    }

    @Override
    public String toString() {
        return "LvsAddress{" + ip + ":" + port + ", type=" + type + ", rank=" + rank
                + ", fallback=" + fallback + "}";
    }
}
