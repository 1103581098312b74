/*
 * Owns the Hermes bytecode cache. It decides whether a bundle may get bytecode, schedules
 * compilation on one worker queue, records each compiled result in ByteCodeInfoStorage, and
 * deletes files for expired, disabled or over-quota bundles. createInstance must run before
 * getInstance, and the first context given is the one kept. Each check writes a
 * HermesByteCodeStatus into bundleStatusMap, which getByteCodeStatus reads back. Files live at
 * <cache dir>/<complete name>/index.js.hbc, and storage entries use the same complete name as
 * their key.
 */
package com.meituan.android.mrn.bytecode.hermes;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Pair;

import com.facebook.common.logging.FLog;
import com.facebook.hermes.reactexecutor.hbc.HermesByteCodeCreator;
import com.meituan.android.cipstorage.StorageFileProvider;
import com.meituan.android.mrn.engine.MRNBundle;
import com.meituan.android.mrn.engine.MrnEnvironment;
import com.meituan.android.mrn.monitor.BundleUsageInfo;
import com.meituan.android.mrn.monitor.BundleUsageRecorder;
import com.meituan.android.mrn.monitor.MetricsReporter;
import com.meituan.android.mrn.utils.DioFileUtils;
import com.meituan.android.mrn.utils.FileHelper;
import com.meituan.android.mrn.utils.ObjectUtils2;
import com.meituan.android.mrn.utils.worker.ScheduledTaskQueue;
import com.meituan.android.mrn.utils.worker.TaskQueue;
import com.meituan.dio.easy.DioFile;

import java.io.File;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hermes ByteCode Manager
 */
public final class HermesByteCodeManager {
  private static final String HERMES_BYTECODE_DIR = "hermes_bytecode";
  public static final int MAX_RETRY_COUNT = 3;

  /**
   * Reason codes passed to removeByteCode; only capacity and disabled removals send a metric.
   */
  private static final int REASON_CAPACITY = 0;
  private static final int REASON_DISABLED = 1;
  private static final int REASON_EXPIRED = 2;

  private final Context appContext;
  private final ByteCodeInfoStorage storage;
  private static HermesByteCodeManager instance;

  private final TaskQueue worker;

  /**
   * Holds the last check outcome for each complete name; a later check overwrites an earlier one.
   */
  private final Map<String, HermesByteCodeStatus> bundleStatusMap = new ConcurrentHashMap<>();

  private HermesByteCodeManager(Context context) {
    appContext = context;
    storage = new ByteCodeInfoStorage(context);
    // The clean-up task is queued on this worker as soon as it exists, after the configured delay:
    // the default 1 s gives 1000 ms.
    worker = new ScheduledTaskQueue("MRNHermesByteCodeWorker");

    // 延迟一段时间执行清除逻辑
    worker.scheduleDelayed(new ClearOutdatedByteCodeTask(this), HermesByteCodeConfig.INSTANCE.getExecuteDelayTimesInSeconds() * 1000);
  }

  /**
   * A null context throws even when an instance already exists. Otherwise the first call builds
   * the singleton under the class lock, and contexts passed in later are ignored.
   */
  public static HermesByteCodeManager createInstance(Context context) {
    if (context == null) {
      throw new IllegalArgumentException("Invalid context argument");
    }
    if (instance == null) {
      synchronized (HermesByteCodeManager.class) {
        if (instance == null) {
          instance = new HermesByteCodeManager(context);
        }
      }
    }
    return instance;
  }

  public static synchronized HermesByteCodeManager getInstance() {
    if (instance == null) {
      throw new IllegalStateException("createInstance() needs to be called before getInstance()");
    }
    return instance;
  }

  /**
   * Requests the directory from StorageFileProvider under "mrn_cache", prefixed by
   * MrnEnvironment's path prefix.
   */
  public File getByteCodeDir() {
    return StorageFileProvider.requestFile(appContext, "mrn_cache", MrnEnvironment.getPathPrefix(appContext) + HERMES_BYTECODE_DIR);
  }

  public File getBundleByteCodeDir(String completeName) {
    return new File(getByteCodeDir(), completeName);
  }

  public File getByteCodeFile(String completeName) {
    File byteCodeFile = new File(getBundleByteCodeDir(completeName), "index.js.hbc");
    return byteCodeFile.getAbsoluteFile();
  }

  public boolean hasByteCode(String completeName) {
    File file = getByteCodeFile(completeName);
    return file != null && file.exists();
  }

  /**
   * Only versions that storage has recorded are checked, so a file on disk without a matching
   * entry does not count.
   */
  public boolean hasAnyByteCode(String bundleName) {
    Collection<ByteCodeInfo> byteCodes = storage.getByteCodeInfosByBundleName(bundleName);
    if (byteCodes.isEmpty()) {
      return false;
    }
    for (ByteCodeInfo info : byteCodes) {
      if (hasByteCode(info.getCompleteName())) {
        return true;
      }
    }
    return false;
  }

  public void removeByteCode(String bundleName, String bundleVersion, int remReason) {
    FLog.i("[HermesByteCodeManager@removeByteCode]", bundleName + " " + bundleVersion + " " + remReason);

    // Expired removals are logged but not reported as a metric.
    if (remReason == REASON_CAPACITY || remReason == REASON_DISABLED) {
      MetricsReporter.create().
          tag("bundle_name", bundleName).
          tag("bundle_version", bundleVersion).
          tag("reason", String.valueOf(remReason)).
          send("MRNHermesByteCodeRemove", 1f);
    }

    String completeName = MRNBundle.getCompleteName(bundleName, bundleVersion);
    // Deletes the whole per-version directory and then the storage entry, so the size totals drop
    // along with the files.
    FileHelper.deleteDir(getBundleByteCodeDir(completeName));
    storage.removeByteCodeInfo(completeName);
  }

  /**
   * 清除过期的ByteCode
   */
  public void removeOutOfDateByteCode() {
    // Expiry is decided by bundle name from BundleUsageRecorder, so every stored version of an
    // expired bundle is removed. For example, with 7 days, a bundle last used 8 days ago is past
    // the 604800000 ms limit.
    final Set<String> expiredBundleNames = new HashSet<>();
    final Map<String, BundleUsageInfo> infoMap = BundleUsageRecorder.getInstance().getUsageInfoMap();

    // 获取所有过期的MRNBundle信息
    for (Map.Entry<String, BundleUsageInfo> entry : infoMap.entrySet()) {
      if (System.currentTimeMillis() - entry.getValue().getLastUsedTime() > HermesByteCodeConfig.INSTANCE.getMaxLiveDays() * 24L * 60 * 60 * 1000) {
        expiredBundleNames.add(entry.getKey());
      }
    }

    // 删除过期的MRNBundle对应的ByteCode
    for (ByteCodeInfo info : storage.getAllByteCodeInfos()) {
      if (expiredBundleNames.contains(info.getBundleName())) {
        removeByteCode(info.getBundleName(), info.getBundleVersion(), REASON_EXPIRED);
      }
    }
  }

  public long getTotalSize() {
    return storage.getTotalSize();
  }

  /**
   * 清除指定大小的ByteCode
   * @param quota 配额
   */
  public void trimToSize(int quota) {
    // The total comes from stored sizes in bytes. At or under the quota, nothing is removed.
    long totalSize = getTotalSize();
    if (totalSize <= quota) {
      return;
    }

    // Bundle names are sorted by last use, newest first, so a lower index means more recent use. A
    // bundle missing from the list gets -1 from indexOf.
    List<String> topBundleName = BundleUsageRecorder.getInstance().getSortedBundleNames(DESC_ORDER_COMPARATOR);
    PriorityQueue<Pair<ByteCodeInfo, Integer>> queue = new PriorityQueue<>(storage.getCount(),
        new Comparator<Pair<ByteCodeInfo, Integer>>() {
          @Override
          public int compare(Pair<ByteCodeInfo, Integer> o1, Pair<ByteCodeInfo, Integer> o2) {
            int v1 = o1.second;
            int v2 = o2.second;
            ByteCodeInfo c1 = o1.first;
            ByteCodeInfo c2 = o2.first;
            // The result is negated, so the PriorityQueue, which polls its least element, yields
            // first the pair that compareAll ranks highest, with the usage index as the first key.
            // Identical objects compare as 0.
            return c1 == c2 ? 0 : -ObjectUtils2.compareAll(v1, v2, c1, c2);
          }
        });

    for (ByteCodeInfo info : storage.getAllByteCodeInfos()) {
      queue.add(new Pair<>(info, topBundleName.indexOf(info.getBundleName())));
    }

    // At least the configured minimum number of entries is kept. With 15 entries and a minimum of
    // 10, at most 5 are removed; a count of zero or less removes none.
    int count = storage.getCount() - HermesByteCodeConfig.INSTANCE.getMinByteCodeFileCount();
    for (int i = 0; i < count; i++) {
      Pair<ByteCodeInfo, Integer> pair = queue.poll();
      if (pair == null) {
        break;
      }

      ByteCodeInfo byteCodeInfo = pair.first;

      removeByteCode(byteCodeInfo.getBundleName(), byteCodeInfo.getBundleVersion(), REASON_CAPACITY);

      // The loop stops once the running total drops below the quota. For example, with 110 MB
      // stored and a 100 MB quota, it ends after more than 10 MB has been freed.
      totalSize -= byteCodeInfo.getSize();
      if (totalSize < quota) {
        break;
      }
    }
  }

  public void trimToStorageQuota() {
    // Converts the MB setting to bytes: 100 becomes 104857600.
    trimToSize(HermesByteCodeConfig.INSTANCE.getStorageQuota() * 1024 * 1024);
  }

  private void compileByteCode(MRNBundle bundle) {
    File byteCodeFile = getByteCodeFile(bundle.getCompleteName());
    long t0 = System.currentTimeMillis();
    // The boolean result is only logged and reported; recordByteCode checks the file on disk
    // instead.
    boolean create = HermesByteCodeCreator.a(bundle.getBundlePath(), "index.js", bundle.getJSFilePath(), byteCodeFile.toString());
    long t1 = System.currentTimeMillis();
    long time = t1 - t0;
    FLog.c("HermesByteCodeManager", String.format("Create hermes bytecode: %s_%s ByteCodeFile: %s, success: %s, Cost: %d",
        bundle.name, bundle.version, byteCodeFile, create, time));
    MetricsReporter.create().
        tag("bundle_name", bundle.name).
        tag("bundle_version", bundle.version).
        tag("MRNHermesByteCodeCompileResult", String.valueOf(create)).
        send("MRNHermesByteCodeCompileTime", time);
  }

  /**
   * Trims before compiling, because the new file's size is not known yet. An entry is written only
   * when the file exists and its directory size is positive.
   */
  void recordByteCode(MRNBundle bundle) {
    trimToStorageQuota();
    compileByteCode(bundle);

    String completeName = bundle.getCompleteName();
    if (!hasByteCode(bundle.getCompleteName())) {
      return;
    }

    long size = FileHelper.getDirSize(getBundleByteCodeDir(completeName));
    if(size <= 0) {
      return;
    }

    ByteCodeInfo byteCodeInfo = new ByteCodeInfo()
        .setBundleName(bundle.name)
        .setBundleVersion(bundle.version)
        .setSize(size);
    storage.putByteCodeInfo(byteCodeInfo);
  }

  public boolean checkBundleSize(MRNBundle bundle, boolean checkDioFile) {
    // The KB setting becomes bytes: 50 gives 51200, so a 40000-byte JS file is refused.
    int minFileSize = HermesByteCodeConfig.INSTANCE.getMinJSFileSize() * 1024;
    if (bundle.getJSFileSize() < minFileSize) {
      bundleStatusMap.put(bundle.getCompleteName(), HermesByteCodeStatus.JS_FILE_SIZE_NOT_MEET);
      return false;
    }

    // When asked, the index.js DioFile is measured too; a missing file does not fail this check.
    if (checkDioFile) {
      DioFile file = bundle.getDioFile("index.js");
      if(DioFileUtils.exists(file) && DioFileUtils.length(file) < minFileSize) {
        bundleStatusMap.put(bundle.getCompleteName(), HermesByteCodeStatus.JS_FILE_SIZE_NOT_MEET);
        return false;
      }
    }

    bundleStatusMap.put(bundle.getCompleteName(), HermesByteCodeStatus.WAITING_TO_CREATE);
    return true;
  }

  /**
   * Checks run in this order: null bundle, whitelist, existing file, then size. Each rejection
   * records its status, and a bundle that passes all of them is recorded as WAITING_TO_CREATE.
   */
  public boolean canCreateByteCode(MRNBundle bundle, boolean checkDioFile) {
    if (bundle == null) {
      return false;
    }

    String bundleName = bundle.name;
    FLog.i("[HermesByteCodeManager@canCreateByteCode]", bundleName);

    // 检查当前Bundle是否被允许创建ByteCode
    if (!HermesByteCodeConfig.INSTANCE.isByteCodeEnabled(bundleName)) {
      bundleStatusMap.put(bundle.getCompleteName(), HermesByteCodeStatus.DISABLED);
      return false;
    }

    if (hasByteCode(bundle.getCompleteName())) {
      FLog.i("[HermesByteCodeManager@canCreateByteCode]", "existed: " + bundleName);
      bundleStatusMap.put(bundle.getCompleteName(), HermesByteCodeStatus.EXISTED);
      return false;
    }

    // 检查是否满足文件大小
    return checkBundleSize(bundle, checkDioFile);
  }

  /**
   * 按配置的默认延迟创建ByteCode
   * @param bundle the target rn bundle
   */
  public void scheduleCreateByteCode(MRNBundle bundle) {
    // The seconds from config become milliseconds: the default 1 gives 1000.
    scheduleCreateByteCodeWithDelay(bundle, 1000 * HermesByteCodeConfig.INSTANCE.getExecuteDelayTimesInSeconds());
  }

  /**
   * 延迟指定毫秒数后创建ByteCode
   * @param bundle the target rn bundle
   */
  public void scheduleCreateByteCodeWithDelay(MRNBundle bundle, int delay) {
    // 检查当前Bundle是否被允许创建ByteCode
    if (!canCreateByteCode(bundle, true)) {
      return;
    }
    FLog.c("[HermesByteCodeManager@addCreateByteCodeTask]",
        bundle.name + " " + bundle.version + " " + delay);

    // The task is refused here before queuing, and it checks again when it runs after delay
    // milliseconds.
    worker.scheduleDelayed(new CreateByteCodeTask(this, bundle), delay);
  }

  private static final Comparator<BundleUsageInfo> DESC_ORDER_COMPARATOR
      = new Comparator<BundleUsageInfo>() {
    @Override
    public int compare(BundleUsageInfo o1, BundleUsageInfo o2) {
      // Newer last-used times sort first.
      return Long.compare(o2.getLastUsedTime(), o1.getLastUsedTime());
    }
  };

  @NonNull
  public HermesByteCodeStatus getByteCodeStatus(MRNBundle bundle) {
    if (bundle == null) {
      return HermesByteCodeStatus.ERROR;
    }
    // ERROR stands for both a null bundle and a bundle that has never been checked.
    final HermesByteCodeStatus result = bundleStatusMap.get(bundle.getCompleteName());
    return result == null ? HermesByteCodeStatus.ERROR : result;
  }

  public boolean checkByteCodeFile(MRNBundle bundle, File byteCodeFile) {
    if (bundle == null || byteCodeFile == null || !byteCodeFile.exists()) {
      return false;
    }
    final String bundleName = bundle.name;
    // A bundle taken off the whitelist has its bytecode deleted on its next check here, and the
    // caller gets false.
    if (!HermesByteCodeConfig.INSTANCE.isByteCodeEnabled(bundleName)) {
      // Bundle已不在byteCode白名单中，删除其ByteCode
      removeByteCode(bundle.name, bundle.version, REASON_DISABLED);
      return false;
    }
    return true;
  }
}
