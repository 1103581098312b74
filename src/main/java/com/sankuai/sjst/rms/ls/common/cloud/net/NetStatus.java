/*
 * Holds the offline flag and three epoch-millisecond timestamps that NetWorkStatusManager reloads
 * from its properties file, and that listeners and login checks read. Setters are protected, so
 * only same-package code or subclasses can change the state, while the getters are public. A null
 * timestamp prints as "null" in toString and in the logs.
 */
package com.sankuai.sjst.rms.ls.common.cloud.net;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 网络状态实体类
 */
public class NetStatus implements Serializable {
  private static final Logger log = LoggerFactory.getLogger(NetStatus.class);
  /**
   * 是否离线模式
   */
  private boolean isOffline = false;
  /**
   * 最后在线时间
   */
  private Long lastOnlineTime;
  /**
   * 判定需要强制连网的时间
   */
  private Long forceConnectTime;
  /**
   * 记录以预警的时间
   */
  private Long lastWarningTime;

  public boolean isOffline() {
    return isOffline;
  }

  protected void setOffline(boolean offline) {
    isOffline = offline;
  }

  public Long getLastOnlineTime() {
    return lastOnlineTime;
  }

  /**
   * Logs the old and new values as dates before replacing the time, so each reload of the stored
   * last-online time leaves a trace.
   */
  protected void setLastOnlineTime(Long lastOnlineTime) {
    log.info("[net-online] 更新在线时间. old lastOnlineTime = {}, new lastOnlineTime = {}",
        LoginDateUtil.getDateTimeStr(this.lastOnlineTime), LoginDateUtil.getDateTimeStr(lastOnlineTime));
    this.lastOnlineTime = lastOnlineTime;
  }

  public Long getForceConnectTime() {
    return forceConnectTime;
  }

  protected void setForceConnectTime(Long forceConnectTime) {
    this.forceConnectTime = forceConnectTime;
  }

  public Long getLastWarningTime() {
    return lastWarningTime;
  }

  protected void setLastWarningTime(Long lastWarningTime) {
    this.lastWarningTime = lastWarningTime;
  }

  @Override
  public String toString() {
    // Formats the timestamps as readable dates rather than raw milliseconds, which keeps the
    // status log lines readable.
    String onlineTimeStr = LoginDateUtil.getDateTimeStr(this.lastOnlineTime);
    String forceConnectTimeStr = LoginDateUtil.getDateTimeStr(this.forceConnectTime);
    String lastWarningTimeStr = LoginDateUtil.getDateTimeStr(this.lastWarningTime);
    return "NetStatus{" +
        "isOffline=" + isOffline +
        ", lastOnlineTime=" + onlineTimeStr +
        ", forceConnectTime=" + forceConnectTimeStr +
        ", lastWarningTime=" + lastWarningTimeStr +
        '}';
  }
}
