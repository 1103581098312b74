/*
 * Receives the shared status after each offline change, and the offline day count when a warning
 * is due.
 */
package com.sankuai.sjst.rms.ls.common.cloud.net;

/**
 * 网络状态变更监听器
 */
public interface NetWorkStatusChangeListener {


  void statusChange(NetStatus status);

  void forceConnectWarning(int day);
}
