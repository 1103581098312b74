/*
 * Decides from request outcomes whether the device is offline, persists that state with its
 * deadlines in network.properties, and enforces login limits from it. hitSuccess and hitFail
 * update a bit history and a set of failing paths; when the derived flag differs from the stored
 * one, recordNewStatus rewrites the properties. flushProperties saves the file and reloads it into
 * the one shared NetStatus, which within this class is the only way netStatus changes. The check
 * methods read that state and then throw or notify listeners.
 */
package com.sankuai.sjst.rms.ls.common.cloud.net;

import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.DateUtils;
import com.sankuai.sjst.local.server.utils.FileUtils;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.LsExceptionCode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.math.NumberUtils;
import org.eclipse.jetty.util.ConcurrentHashSet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetWorkStatusManager {
  private static final Logger log = LoggerFactory.getLogger(NetWorkStatusManager.class);

  private static final NetStatus netStatus = new NetStatus();

  private static Properties properties = new Properties();
  private static List<NetWorkStatusChangeListener> listeners = new ArrayList<>();
  /**
   * 强制连网天数 上限，超过该天数将不能登录
   */
  private static final int FORCE_CONNECT_DAY = 30;
  /**
   * 强制连网天数 预警，超过该天数将将弹窗预警
   */
  private static final int CONNECT_WARN_DAY = 15;

  /**
   * Starts at Integer.MAX_VALUE, whose low five bits are all ones, so no failures are recorded
   * yet; it is set to 0 when the stored state is offline.
   */
  private static volatile int netStatusHit = Integer.MAX_VALUE;
  /**
   * 断网判断标记
   * 每次请求成功，netStatusHit左移一位，最低位置1；每次请求失败，netStatusHit左移一位
   * 低5位记录最近5次请求结果，(netStatusHit | 11111111111111111111111111100000) = -32 即最近5次均失败，判定为断网状态
   */
  private static final int NET_STATUS_OFFLINE_FLAG = -32;
  /**
   * 网络请求失败url集合，请求成功时清空
   */
  private static ConcurrentHashSet<String> failUrlHit = new ConcurrentHashSet<>();

  static {
    propertiesInit();
  }

  protected static void hitSuccess(String path) {
    // A success empties the path set, so the two-path rule needs two distinct paths to fail after
    // the last success.
    failUrlHit.clear();
    // The shift leaves bit 0 at zero, so XOR 1 just sets it; low bits 00110 become 01101.
    netStatusHit = (netStatusHit << 1) ^ 1;
    updateNetStatus(path);
  }

  public static void hitFail(String path) {
    // Repeated failures of one path add only one entry; only the bit history counts the repeats.
    failUrlHit.add(path);
    netStatusHit = netStatusHit << 1;
    updateNetStatus(path);
  }

  private static void updateNetStatus(String path) {
    boolean isOffline;
    // Offline when two distinct paths have failed, or when OR with 0xFFFFFFE0 gives -32, which
    // means the low five bits are all zero. Five failures in a row give 00000 and go offline,
    // while four failures followed by a success give 00001 and stay online.
    if (failUrlHit.size() >= 2 || (netStatusHit | 0b11111111111111111111111111100000) == NET_STATUS_OFFLINE_FLAG) {
      isOffline = true;
    } else {
      isOffline = false;
    }
    // Writes the file and notifies listeners only when the state flips, so repeated equal outcomes
    // cause no file I/O.
    if (netStatus.isOffline() != isOffline) {
      log.info("[net-online]netWork 在线状态变更 isOffline: {}, path: {}", isOffline, path);
      recordNewStatus(isOffline);
    }
  }

  public static void recordLastOnlineTime() {
    log.info("[net-online]执行时间校准");
    // 时间校准
    TimeManager2.getInstance().getProvider().sync();
    long curTime = DateUtils.getTime();
    log.info("[net-online]执行对时，最后在线时间为： {}", LoginDateUtil.getDateTimeStr(DateUtils.getTime()));
    properties.setProperty("lastOnlineTime", String.valueOf(curTime));
    flushProperties();
  }

  public static void recordNewStatus(boolean offline) {
    if (offline) {
      long curTime = DateUtils.getTime();
      properties.setProperty("lastOnlineTime", String.valueOf(curTime));
      // Deadlines count from the end of today, not from now: going offline at any hour of day 0
      // sets the login cut-off at the end of day 30 and the first warning at the end of day 15.
      long forceConnectTime = DateUtils.getTodayEndTime() + TimeUnit.DAYS.toMillis(FORCE_CONNECT_DAY);
      properties.setProperty("forceConnectTime", String.valueOf(forceConnectTime));
      long warnTime = DateUtils.getTodayEndTime() + TimeUnit.DAYS.toMillis(CONNECT_WARN_DAY);
      properties.setProperty("lastWarningTime", String.valueOf(warnTime));
      properties.setProperty("isOffline", String.valueOf(true));
    } else {
      // lastWarningTime is kept, and the reload only sets keys it finds, so netStatus keeps its
      // older timestamps; the force-connect checks also test the offline flag.
      properties.remove("lastOnlineTime");
      properties.remove("forceConnectTime");
      properties.setProperty("isOffline", String.valueOf(false));
    }
    flushProperties();
    //通知状态变更监听器
    for (NetWorkStatusChangeListener listener : listeners) {
      listener.statusChange(netStatus);
    }
  }


  /**
   * 检查本地时间是否早于最后在线时间
   */
  public static void checkLocalTime() {
    NetStatus curNetStatus = getNetStatus();
    boolean isTimeOut = isTimeout(curNetStatus);
    if (isTimeOut) {
      log.error("本地时间存在错误, 最后在线时间: {}, 当前时间: {}", LoginDateUtil.getDateTimeStr(curNetStatus.getLastOnlineTime()),
              LoginDateUtil.getDateTimeStr(DateUtils.getTime()));
      throw new RmsException(LsExceptionCode.SYSTEM_TIME_ERROR);
    }
  }
  private static boolean isTimeout(NetStatus netStatus) {
    if (netStatus == null) {
      return false;
    }
    Long lastOnlineTime = netStatus.getLastOnlineTime();
    if (lastOnlineTime == null) {
      return false;
    }
    // True when the stored last-online time is more than an hour ahead of now. For example, last
    // online at 12:00 with the clock now at 10:30 differs by 1.5 hours, so checkLocalTime throws.
    if ((lastOnlineTime - DateUtils.getTime()) > TimeUnit.HOURS.toMillis(1)) {
      return true;
    }
    return false;
  }

  public static void addListener(NetWorkStatusChangeListener listener) {
    if (listener == null) {
      return;
    }
    listeners.add(listener);
  }

  /**
   * 检查是否超时强制联网时间
   *
   * @return 0-不超时，否则返回离线天数
   */
  private static int checkForceConnect() {
    // 当前时间大于强制联网时间，
    if (netStatus.isOffline() && isOverForceConnectTime()) {
      // Counts whole days from the last online time to the end of today, rounded down: offline at
      // noon of day 0 and checked on day 31 gives 31.5 days, so 31. This assumes lastOnlineTime is
      // set.
      return  (int) ((DateUtils.getTodayEndTime() -
          netStatus.getLastOnlineTime()) / (TimeUnit.DAYS.toMillis(1)));
    }
    return 0;
  }

  private static boolean isOverForceConnectTime() {
    return netStatus.getForceConnectTime() != null
        && netStatus.getForceConnectTime() != 0
        && DateUtils.getTime() > netStatus.getForceConnectTime();
  }

  public static void checkBeForceConnectWaring() {
    if (!netStatus.isOffline()
        || netStatus.getLastWarningTime() == null
        || netStatus.getLastWarningTime() == 0) {
      return;
    }
    long todayEndTime = DateUtils.getTodayEndTime();
    // 判定需要预警，记录警告时间
    if (DateUtils.getTodayEndTime() >= netStatus.getLastWarningTime()) {
      for (NetWorkStatusChangeListener listener : listeners) {
        int day = (int) ((DateUtils.getTodayEndTime() - netStatus.getLastOnlineTime()) / (TimeUnit.DAYS
            .toMillis(1)));
        if (day > 0) {
          log.warn("[net-online]超过{}未联网登录，推送告警提示框; 当前时间{}, 最后在线时间{}", day, LoginDateUtil.getDateTimeStr(DateUtils.getTime()),
              LoginDateUtil.getDateTimeStr(netStatus.getLastOnlineTime()));
          listener.forceConnectWarning(day);
        }
      }
      properties.setProperty("lastWarningTime", String.valueOf(todayEndTime + 1));
      flushProperties();
    }
  }

  /**
   * 检查是否可以登录
   */
  public static void checkForceConnectNet() {
    // Any positive count means the device has been offline past the deadline, so login is refused.
    int day = checkForceConnect();
    if (day > 0) {
      throw new RmsException(LsExceptionCode.SYSTEM_TIME_ERROR.getCode(), "您已超过30天没有连网，请先连接网络再尝试登录");
    }
  }

  private static void propertiesInit() {
    InputStream input = null;
    try {

      String path = FileUtils.getPath(HostContext.getFilePath(), "network.properties");
      File data = new File(path);
      if (!data.exists()) {
        // A new empty file yields no keys, so the defaults stay: online, with a clean hit history.
        data.createNewFile();
      }
      properties = new Properties();
      input = new FileInputStream(data);
      properties.load(input);
      loadProperties(properties);

    } catch (Exception ex) {
      log.error("network.properties load error", ex);
    } finally {
      if (input != null) {
        try {
          input.close();
        } catch (IOException e) {
          log.error("network.properties load error", e);
        }
      }
    }
  }

  private static void loadProperties(Properties properties) {
    String lastOnlineTimeStr = properties.getProperty("lastOnlineTime");
    // isDigits rejects null, empty and signed text, so such a key leaves the current value
    // untouched.
    if (NumberUtils.isDigits(lastOnlineTimeStr)) {
      Long lastOnlineTime = Long.valueOf(lastOnlineTimeStr);
      log.info("[net-online]加载最后在线时间 {}", LoginDateUtil.getDateTimeStr(lastOnlineTime));
      netStatus.setLastOnlineTime(lastOnlineTime);
    }

    String isOfflineStr = properties.getProperty("isOffline");
    netStatus.setOffline(Boolean.parseBoolean(isOfflineStr));
    if (netStatus.isOffline()) {
      // An all-zero history keeps the device offline without any new failures, while a single
      // success gives low bits 00001 and, with the path set empty, switches it back online.
      netStatusHit = 0;
    }

    String forceConnectTime = properties.getProperty("forceConnectTime");
    if (NumberUtils.isDigits(forceConnectTime)) {
      netStatus.setForceConnectTime(Long.valueOf(forceConnectTime));
    }
    String lastWarningTime = properties.getProperty("lastWarningTime");
    if (NumberUtils.isDigits(lastWarningTime)) {
      netStatus.setLastWarningTime(Long.valueOf(lastWarningTime));
    }
  }

  /**
   * Only one thread writes the file at a time, and each call rewrites the whole file from
   * properties.
   */
  private static synchronized void flushProperties() {
    OutputStream output = null;
    try {

      String path = FileUtils.getPath(HostContext.getFilePath(), "network.properties");
      File data = new File(path);
      if (!data.exists()) {
        data.createNewFile();
      }
      output = new FileOutputStream(data);
      // 将 Properties 集合保存到流中
      properties.store(output, null);
      // This reload is what updates netStatus; if saving throws first, netStatus stays as it was.
      loadProperties(properties);
      log.info("[net-online]刷新网络配置文件, 新网络状态 {}", netStatus);
    } catch (Exception e) {
      log.error("network.properties write error", e);
    } finally {
      if (output != null) {
        try {
          output.close();
        } catch (IOException e) {
          log.error("network.properties write error", e);
        }
      }
    }
  }

  public static NetStatus getNetStatus() {
    return netStatus;
  }


}
