/*
 * Contract that each transport channel fulfils, so a manager can initialise, connect, disconnect
 * and query any of them the same way.
 */
package com.sankuai.ng.business.channel;

import com.sankuai.ng.business.channel.common.ConnectResultCallback;

public interface ChannelConnection {

    void init();

    void connect(ConnectResultCallback resultCallback, String requestId);

    void disconnect();

    String getHost();

    String getUrl();

    boolean isConnected();
}
