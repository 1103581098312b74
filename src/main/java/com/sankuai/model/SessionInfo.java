package com.sankuai.model;

/**
 * Global model info such as user session and their expiration.
 */
public interface SessionInfo {

    /**
     * Get token expire time in milliseconds.
     *
     * @return Token expire time.
     */
    long getExpiry();

    /**
     * Session token whose expiry getExpiry reports.
     */
    String getToken();
}
