/*
 * Contract for supplying the MQTT connect parameters used to open the Pike channel;
 * ChannelConfigProvider implements it.
 */
package com.sankuai.ng.business.channel.common;

import com.sankuai.pike.iot.mqttclient.PikeMqttConnectParams;

/**
 * pike参数提供类
 */
public interface ConnectParamsProvider {

    PikeMqttConnectParams buildConnectParams();
}
