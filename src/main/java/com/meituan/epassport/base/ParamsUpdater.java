/*
 * Setters that override individual request params at runtime. Implemented by OverridableParams,
 * where each value replaces the matching getter's default until it is cleared.
 */
package com.meituan.epassport.base;

public interface ParamsUpdater {
    void setBizType(int bizType);

    void setAppId(String appId);

    void setSecure(boolean secure);

    void setHostIndex(int hostIndex);

    void setClientId(String clientId);

    void setDeviceId(String deviceId);

    void setChannel(String channel);

    void setSource(String source);

    void setUserAgent(String userAgent);

    void setLanguage(String language);

    void setAccountToken(String accountToken);

    void setUiLanguage(String uiLanguage);

    void setLanguageTag(String languageTag);

    void setCountryCode(String countryCode);

    void setScene(String scene);
}
