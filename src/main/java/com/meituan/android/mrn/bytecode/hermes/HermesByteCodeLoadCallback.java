/*
 * Receives Hermes bytecode load results for one bundle and turns each into a numeric code. The
 * code goes into a map shared by all instances, so getLoadStatus reports the latest outcome for
 * each bundle. Files reported as invalid or unmatched are deleted right away.
 */
package com.meituan.android.mrn.bytecode.hermes;

import android.text.TextUtils;

import com.facebook.hermes.reactexecutor.hbc.LoadHermesByteCodeCallback;
import com.meituan.android.mrn.engine.MRNBundle;
import com.meituan.android.mrn.utils.FileHelper;
import com.meituan.android.mrn.utils.MRNLog;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HermesByteCodeLoadCallback implements LoadHermesByteCodeCallback {
  /*
    Hermes ByteCode加载状态:
      -1: 无记录
      0: UNKNOWN
      1: LOADED
      2: UNMATCHED / INVALID
      3: NONEXISTENT
   */
  // 维护Hermes ByteCode加载状态的表
  private final static Map<String, Integer> loadStatusMap = new ConcurrentHashMap<>();
  protected MRNBundle bundle;

  public HermesByteCodeLoadCallback(MRNBundle bundle) {
    this.bundle = bundle;
  }

  /**
   * Each call overwrites any earlier code for the same complete name. With a null bundle, the
   * result is only logged.
   */
  @Override
  public void a(String name, String hbcPath, LoadStatus status) {
    int loadStatus;
    switch (status) {
      case loaded:
        loadStatus = 1;
        break;
      case invalid:
      case unmatched:
        // 删除错误的ByteCode文件
        FileHelper.deleteFile(new File(hbcPath));
        loadStatus = 2;
        break;
      case nonexistent:
        loadStatus = 3;
        break;
      default:
        loadStatus = 0;
    }
    if (bundle != null) {
       loadStatusMap.put(bundle.getCompleteName(), loadStatus);
    }
    MRNLog.logInfo("MRNLoadHermesByteCodeCallback@onLoad",
        String.format("HermesByteCode onLoad status: %s, hbcPath: %s", status, hbcPath));
  }

  /**
   * Returns the code as a string. An empty name or version, or a bundle with no recorded load,
   * gives "-1".
   */
  public static String getLoadStatus(String bundleName, String bundleVersion) {
    if (TextUtils.isEmpty(bundleName) || TextUtils.isEmpty(bundleVersion)) {
      return "-1";
    }
    final Integer loadStatus = loadStatusMap.get(MRNBundle.getCompleteName(bundleName, bundleVersion));
    return loadStatus == null ? "-1" : loadStatus.toString();
  }
}
