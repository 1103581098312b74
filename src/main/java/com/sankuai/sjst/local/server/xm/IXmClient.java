package com.sankuai.sjst.local.server.xm;

/**
 * 消息推送客户端
 */
public interface IXmClient {
  /**
   * 开启服务
   */
  void open();

  /**
   * 关闭服务
   */
  void close();

  /**
   * 获取登录信息
   */
  LoginReq getLoginReq();

  /**
   * 发送消息
   *
   * @param message
   * @param requestTaskId
   * @param userInfo
   */
  void send(byte[] message, String requestTaskId, UserInfo userInfo);

  /**
   * 客户端失效，需要进行重连
   */
  void reconnect();

  /**
   * 重置状态
   */
  void reset();

  /**
   * 客户端空闲，进行通知
   */
  void response(UserInfo userInfo, String channelId, String connectId, byte[] content);

  /**
   * Reports whether the client currently counts as open, separately from the open and close calls.
   */
  boolean isOpen();
}
