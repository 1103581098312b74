package com.sankuai.sjst.local.server.xm;

/**
 * @Description: 客户端连接状态监听
 */
public interface XmConnectListener {

    /**
     * 连接成功
     *
     * @param channel
     * @param uid
     * @param xmClient
     */
    void connect(int channel, long uid, IXmClient xmClient);

    /**
     * 断开连接
     *
     * @param channel
     * @param uid
     */
    void disconnect(int channel, long uid);

    /**
     * 客户端建立连接
     *
     * @param channel
     * @param userInfo
     * @param xmClient
     * @return true 能处理此客户端, false 不能处理
     */
    boolean clientConnect(int channel, UserInfo userInfo, IXmClient xmClient);

    /**
     * 客户端断开连接
     *
     * @param channel
     * @param userInfo
     * @param xmClient
     * @return true 能处理此客户端, false 不能处理
     */
    boolean clientDisconnect(int channel, UserInfo userInfo, IXmClient xmClient);

    /**
     * 请求数据
     *
     * @param channel
     * @param taskId
     * @param data
     * @param xmClient
     */
    void requestData(int channel, String taskId, UserInfo userInfo, byte[] data, IXmClient xmClient);

    /**
     * 根据通道id获取登录信息
     *
     * @param channel
     * @return LoginReq
     */
    LoginReq getLoginReq(int channel);
}
