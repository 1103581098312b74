/*
 * Holds one smart plate's connection flag, model enum and port. A static table, filled once when
 * the class loads, maps the model enum to a display name.
 */
package com.sankuai.ng.business.setting.biz.device.smartplate.config;

import com.sankuai.erp.hid.constants.SmartPlateEnum;
import com.sankuai.ng.common.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：智能点餐盘配置信息
 *
 */
@Keep
public class SmartPlateConfig {
    /**
     * Only four enum values have entries here, so getName returns null for any other non-null
     * type.
     */
    private static Map<SmartPlateEnum, String> nameMap = new HashMap<>();

    static {
        nameMap.put(SmartPlateEnum.SIN_LAN, "新蓝");
        nameMap.put(SmartPlateEnum.HAO_SHUN, "浩顺");
        nameMap.put(SmartPlateEnum.LAN_KAI, "蓝凯");
        nameMap.put(SmartPlateEnum.LING_RUI, "灵瑞");
    }

    /**
     * 当前是否连接成功
     */
    private boolean isConnected;

    /**
     * 设备型号
     */
    private SmartPlateEnum type;

    /**
     * 端口号
     */
    private String port;

    public String getName() {
        // A null type gives an empty string, but a type missing from nameMap gives null, so
        // callers can see either.
        return type == null ? "" : nameMap.get(type);
    }

    public String getModel() {
        // The model text comes from the enum itself, so it needs no entry in nameMap.
        return type == null ? "" : type.getModel();
    }

    public boolean isConnected() {
        return isConnected;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    public SmartPlateEnum getSmartPlateEnum() {
        return type;
    }

    public void setSmartPlateEnum(SmartPlateEnum smartPlateEnum) {
        this.type = smartPlateEnum;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    @Override
    public String toString() {
        // Used in log lines, for example when the dialog presenter finds that the chosen plate is
        // already connected.
        return "SmartPlateConfig{" +
                "isConnected=" + isConnected +
                ", type=" + type +
                ", port='" + port + '\'' +
                '}';
    }
}
