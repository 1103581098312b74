package com.meituan.passport.pojo;

/**
 * What a third-party login hands back: its type and the access token and open id it granted.
 */
public class OAuthResult {
    public final String type;
    public final String accessToken;
    public final String openId;

    public OAuthResult(String type, String accessToken, String openId) {
        this.type = type;
        this.accessToken = accessToken;
        this.openId = openId;
    }
}
