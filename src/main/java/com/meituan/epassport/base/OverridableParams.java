/*
 * Layers settable overrides over a default RequiredParams. Each getter returns its override when
 * set and the default otherwise. Setters and getters pair by field, not by name: setAppId feeds
 * getAppKey, setClientId getAppSecret, setDeviceId getAppVersion, setChannel and setSource the
 * sub-brand key and secret, setBizType getBgSource, setUserAgent getUuid, setLanguage
 * getFingerPrint, setHostIndex getPartType, setAccountToken getPartKey, setSecure isLogDebug,
 * setUiLanguage getBizServicePhone, setLanguageTag getLanguageEnv, setCountryCode getInterCodeEnv
 * and setScene getBizLine.
 */
package com.meituan.epassport.base;

import android.text.TextUtils;

public class OverridableParams implements ParamsUpdater, RequiredParams {
  /**
   * -1 means not overridden, for this field and for hostIndex, so setting -1 restores the default.
   */
  private int bizType = -1;
  private String appId;
  private String clientId;
  private String deviceId;
  private String channel;
  private String source;
  private String userAgent;
  private String language;
  private int hostIndex = -1;
  private boolean secure = false;
  private String accountToken;
  private String uiLanguage;
  private String languageTag;
  private String countryCode;
  private String scene;
  /**
   * Source of every value not overridden; getExtra and getPasswordLimitType always come from it.
   */
  private final RequiredParams defaultParams;

  public OverridableParams(RequiredParams defaultParams) {
    this.defaultParams = defaultParams;
  }

  @Override
  public String getAppKey() {
    // Null-checked overrides accept an empty string, so setAppId("") makes getAppKey return ""
    // instead of the default.
    return appId != null ? appId : defaultParams.getAppKey();
  }

  @Override
  public String getAppSecret() {
    return clientId != null ? clientId : defaultParams.getAppSecret();
  }

  @Override
  public String getAppVersion() {
    return deviceId != null ? deviceId : defaultParams.getAppVersion();
  }

  @Override
  public String getSubBrandWaiMaiAppKey() {
    return channel != null ? channel : defaultParams.getSubBrandWaiMaiAppKey();
  }

  @Override
  public String getSubBrandWaiMaiAppSecret() {
    return source != null ? source : defaultParams.getSubBrandWaiMaiAppSecret();
  }

  @Override
  public int getBgSource() {
    return bizType != -1 ? bizType : defaultParams.getBgSource();
  }

  @Override
  public String getUuid() {
    // This getter, getFingerPrint and getBizLine check for empty instead of null, so setting ""
    // falls back to the default.
    return !TextUtils.isEmpty(userAgent) ? userAgent : defaultParams.getUuid();
  }

  @Override
  public String getFingerPrint() {
    return !TextUtils.isEmpty(language) ? language : defaultParams.getFingerPrint();
  }

  @Override
  public int getPartType() {
    return hostIndex != -1 ? hostIndex : defaultParams.getPartType();
  }

  @Override
  public String getPartKey() {
    return accountToken != null ? accountToken : defaultParams.getPartKey();
  }

  @Override
  public boolean isLogDebug() {
    // This only overrides toward true: after setSecure(false), the result is still
    // defaultParams.isLogDebug().
    return secure ? secure : defaultParams.isLogDebug();
  }

  @Override
  public String getBizServicePhone() {
    return uiLanguage != null ? uiLanguage : defaultParams.getBizServicePhone();
  }

  @Override
  public String getLanguageEnv() {
    // A null tag uses the default; if the default is null or empty the result is "zh-Hans". A tag
    // set to "" is returned as "".
    return languageTag != null ? languageTag
        : (TextUtils.isEmpty(defaultParams.getLanguageEnv()) ? "zh-Hans"
            : defaultParams.getLanguageEnv());
  }

  @Override
  public String getInterCodeEnv() {
    // Same rule as getLanguageEnv, with the same "zh-Hans" fallback.
    return countryCode != null ? countryCode
        : (TextUtils.isEmpty(defaultParams.getInterCodeEnv()) ? "zh-Hans"
            : defaultParams.getInterCodeEnv());
  }

  @Override
  public String getBizLine() {
    return !TextUtils.isEmpty(scene) ? scene : defaultParams.getBizLine();
  }

  @Override
  public String getExtra() {
    return defaultParams.getExtra();
  }

  @Override
  public int getPasswordLimitType() {
    return defaultParams.getPasswordLimitType();
  }

  @Override
  public void setAppId(String appId) {
    this.appId = appId;
  }

  @Override
  public void setClientId(String clientId) {
    this.clientId = clientId;
  }

  @Override
  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  @Override
  public void setChannel(String channel) {
    this.channel = channel;
  }

  @Override
  public void setSource(String source) {
    this.source = source;
  }

  @Override
  public void setBizType(int bizType) {
    this.bizType = bizType;
  }

  @Override
  public void setUserAgent(String userAgent) {
    this.userAgent = userAgent;
  }

  @Override
  public void setLanguage(String language) {
    this.language = language;
  }

  @Override
  public void setHostIndex(int hostIndex) {
    this.hostIndex = hostIndex;
  }

  @Override
  public void setAccountToken(String accountToken) {
    this.accountToken = accountToken;
  }

  @Override
  public void setSecure(boolean secure) {
    this.secure = secure;
  }

  @Override
  public void setUiLanguage(String uiLanguage) {
    this.uiLanguage = uiLanguage;
  }

  @Override
  public void setLanguageTag(String languageTag) {
    this.languageTag = languageTag;
  }

  @Override
  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  @Override
  public void setScene(String scene) {
    this.scene = scene;
  }
}
