/*
 * Declares the Hermes bytecode settings. The constructor registers each key with ConfigHelper
 * under one config file name, giving it a type, a default and a description. The getters read the
 * current values back through ConfigHelper.reader and cast them to the registered type. INSTANCE
 * is the shared copy that the manager and tasks read.
 */
package com.meituan.android.mrn.bytecode.hermes;

import com.google.gson.reflect.TypeToken;
import com.meituan.android.mrn.config.ConfigHelper;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class HermesByteCodeConfig {
  public static final HermesByteCodeConfig INSTANCE = new HermesByteCodeConfig();

  /**
   * {@link #isEnableBaseBundle()}
   */
  public static final String ENABLE_BASE_BUNDLE_KEY = "HermesByteCode.enableBaseBundle";
  /**
   * {@link #getMinJSFileSize()}
   */
  public static final String MIN_JS_FILE_SIZE_KEY = "HermesByteCode.minJSFileSize";
  /**
   * {@link #isByteCodeEnabled(String)}
   */
  public static final String ENABLE_BYTE_CODE_KEY = "HermesByteCode.enableByteCode";
  /**
   * {@link #getStorageQuota()}
   */
  public static final String STORAGE_QUOTA_KEY = "HermesByteCode.storageQuota";
  /**
   * {@link #getMinByteCodeFileCount()}
   */
  public static final String MIN_BYTE_CODE_FILE_COUNT_KEY = "HermesByteCode.minByteCodeFileCount";
  /**
   * {@link #getExecuteDelayTimesInSeconds()}
   */
  public static final String EXECUTE_DELAY_TIMES_IN_SECONDS_KEY = "HermesByteCode.executeDelayTimesInSeconds";
  /**
   * {@link #getExecuteDelayTimesPage()}
   */
  public static final String EXECUTE_DELAY_TIMES_PAGE_KEY = "HermesByteCode.executeDelayTimesPage";
  /**
   * {@link #getMaxLiveDays()}
   */
  public static final String MAX_LIVE_DAYS_KEY = "HermesByteCode.maxLiveDays";
  /**
   * {@link #isHermesEnabled()}
   */
  public static final String ENABLE_KEY = "HermesByteCode.enable";

  private static final String CONFIG_FILE_NAME = "mrn_hermes_bytecode_config_android";

  public HermesByteCodeConfig() {
    // Defaults are: base bundle off, a 0 KB size floor, an empty whitelist, a 100 MB quota, at
    // least 10 files kept, a 1 s delay, 500 for the page delay, 7 days of life, and Hermes off.
    registerConfig(ENABLE_BASE_BUNDLE_KEY, boolean.class, false, "是否启用Base包的创建逻辑");
    registerConfig(MIN_JS_FILE_SIZE_KEY, int.class, 0, "最小的生成ByteCode的JS文件大小(单位KB)");
    // An anonymous TypeToken subclass carries the generic List<String> type, which a plain class
    // literal cannot express.
    registerConfig(ENABLE_BYTE_CODE_KEY, new TypeToken<List<String>>() {
    }.getType(), Collections.emptyList(), "生成ByteCode的白名单");
    registerConfig(STORAGE_QUOTA_KEY, int.class, 100, "获取ByteCode能占用的最大空间配额(单位MB)");
    registerConfig(MIN_BYTE_CODE_FILE_COUNT_KEY, int.class, 10, "获取最少可生成的ByteCode文件的数量");
    registerConfig(EXECUTE_DELAY_TIMES_IN_SECONDS_KEY, int.class, 1, "获取延迟执行的时间(单位S)");
    registerConfig(EXECUTE_DELAY_TIMES_PAGE_KEY, int.class, 500, "页面渲染完成后多久创建ByteCode");
    registerConfig(MAX_LIVE_DAYS_KEY, int.class, 7, "ByteCode最多的存活天数(单位D)");
    registerConfig(ENABLE_KEY, boolean.class, false, "是否启用Hermes+HBC能力");
  }

  private void registerConfig(String configKey, Type type, Object defaultValue, String desc) {
    ConfigHelper.putConfig(configKey, type, defaultValue, CONFIG_FILE_NAME, desc);
  }

  public boolean isEnableBaseBundle() {
    return (boolean) ConfigHelper.reader.get(ENABLE_BASE_BUNDLE_KEY);
  }

  /**
   * Writes go through ConfigHelper.listHandler, while every getter reads from ConfigHelper.reader.
   */
  public void setEnableBaseBundle(boolean enableBaseBundle) {
    ConfigHelper.listHandler.put(ENABLE_BASE_BUNDLE_KEY, enableBaseBundle);
  }

  /**
   * The value is in KB and the manager multiplies it by 1024, so 200 means a floor of 204800
   * bytes.
   */
  public int getMinJSFileSize() {
    return (int) ConfigHelper.reader.get(MIN_JS_FILE_SIZE_KEY);
  }

  public void setMinJSFileSize(int jSBundleSize) {
    ConfigHelper.listHandler.put(MIN_JS_FILE_SIZE_KEY, jSBundleSize);
  }

  /**
   * The bundle "rn_mrn_base" bypasses the whitelist and follows only the base-bundle switch. Any
   * other name, including null, must appear in the list.
   */
  public boolean isByteCodeEnabled(final String bundleName) {
    if ("rn_mrn_base".equals(bundleName)) {
      return isEnableBaseBundle();
    }
    List<String> bundleList = (List<String>) ConfigHelper.reader.get(ENABLE_BYTE_CODE_KEY);
    return bundleList.contains(bundleName);
  }

  /**
   * The value is in MB and the manager multiplies it by 1024 * 1024, so the default 100 becomes
   * 104857600 bytes.
   */
  public int getStorageQuota() {
    return (int) ConfigHelper.reader.get(STORAGE_QUOTA_KEY);
  }

  /**
   * The absolute value means a setting of -10 reads as 10.
   */
  public int getMinByteCodeFileCount() {
    return Math.abs((int) ConfigHelper.reader.get(MIN_BYTE_CODE_FILE_COUNT_KEY));
  }

  public int getExecuteDelayTimesInSeconds() {
    return (int) ConfigHelper.reader.get(EXECUTE_DELAY_TIMES_IN_SECONDS_KEY);
  }

  public int getExecuteDelayTimesPage() {
    return (int) ConfigHelper.reader.get(EXECUTE_DELAY_TIMES_PAGE_KEY);
  }

  /**
   * The manager turns this into milliseconds: the default 7 gives 604800000 ms.
   */
  public int getMaxLiveDays() {
    return (int) ConfigHelper.reader.get(MAX_LIVE_DAYS_KEY);
  }

  public boolean isHermesEnabled() {
    return (boolean) ConfigHelper.reader.get(ENABLE_KEY);
  }
}
