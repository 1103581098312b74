package com.meituan.epassport.base;

import android.text.TextUtils;

/**
 * Each getter returns its override when set, else defaultParams. "Set" means non-null for most
 * strings, non-empty for userAgent, language and scene, and not -1 for bizType and hostIndex.
 */
public class OverridableParams implements ParamsUpdater, RequiredParams {
  /**
   * -1 marks the value as unset, so an override of -1 cannot be stored and falls back to the
   * default.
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
  private final RequiredParams defaultParams;

  /**
   * defaultParams must not be null, since any getter may read it.
   */
  public OverridableParams(RequiredParams defaultParams) {
    this.defaultParams = defaultParams;
  }

  @Override
  public String getAppId() {
    return appId != null ? appId : defaultParams.getAppId();
  }

  @Override
  public String getClientId() {
    return clientId != null ? clientId : defaultParams.getClientId();
  }

  @Override
  public String getDeviceId() {
    return deviceId != null ? deviceId : defaultParams.getDeviceId();
  }

  @Override
  public String getChannel() {
    return channel != null ? channel : defaultParams.getChannel();
  }

  @Override
  public String getSource() {
    return source != null ? source : defaultParams.getSource();
  }

  @Override
  public int getBizType() {
    return bizType != -1 ? bizType : defaultParams.getBizType();
  }

  @Override
  public String getUserAgent() {
    return !TextUtils.isEmpty(userAgent) ? userAgent : defaultParams.getUserAgent();
  }

  @Override
  public String getLanguage() {
    return !TextUtils.isEmpty(language) ? language : defaultParams.getLanguage();
  }

  @Override
  public int getHostIndex() {
    return hostIndex != -1 ? hostIndex : defaultParams.getHostIndex();
  }

  @Override
  public String getAccountToken() {
    return accountToken != null ? accountToken : defaultParams.getAccountToken();
  }

  @Override
  public boolean isSecure() {
    // This only overrides toward true: after setSecure(false), the result is still
    // defaultParams.isSecure().
    return secure ? secure : defaultParams.isSecure();
  }

  @Override
  public String getUiLanguage() {
    return uiLanguage != null ? uiLanguage : defaultParams.getUiLanguage();
  }

  @Override
  public String getLanguageTag() {
    // An empty-string override is returned as is. Without an override, an empty or null default
    // becomes "zh-Hans".
    return languageTag != null ? languageTag
        : (TextUtils.isEmpty(defaultParams.getLanguageTag()) ? "zh-Hans"
            : defaultParams.getLanguageTag());
  }

  @Override
  public String getCountryCode() {
    // Same rule as getLanguageTag, with the same "zh-Hans" fallback.
    return countryCode != null ? countryCode
        : (TextUtils.isEmpty(defaultParams.getCountryCode()) ? "zh-Hans"
            : defaultParams.getCountryCode());
  }

  @Override
  public String getScene() {
    return !TextUtils.isEmpty(scene) ? scene : defaultParams.getScene();
  }

  @Override
  public String getExtra() {
    // There is no override for extra; it always comes from defaultParams.
    return defaultParams.getExtra();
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
