/*
 * Carries one device's identity, network, login and rule-derived naming data as an RPC output
 * object, returned in lists by the device query interface. Fields are public and also exposed
 * through Lombok getters and setters, and no constructor fills them, so unset numeric fields read
 * as 0, booleans as false and strings as null. The FieldDoc annotations publish each field's
 * description and mark every field optional, so callers must not rely on any of them being set.
 */
package com.sankuai.sjst.rms.ls.devicerule.model;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @description: 设备信息RPC输出对象
 */
@Setter
@ToString
@Getter
public class DeviceInfoTO {

    /**
     * 收银点id
     */
    @FieldDoc(description = "收银点id", name = "id", requiredness = Requiredness.OPTIONAL)
    public long id;

    /**
     * 设备类型，1主pos，2副pos，4服务员app，8点菜宝
     */
    @FieldDoc(description = "设备类型，1主pos，2副pos，4服务员app，8点菜宝，可使用DeviceType枚举", name = "deviceType", requiredness = Requiredness.OPTIONAL)
    public int deviceType;

    /**
     * 主pos设备id，主pos唯一标识
     */
    @FieldDoc(description = "主pos设备id，主pos唯一标识", name = "masterDeviceId", requiredness = Requiredness.OPTIONAL)
    public int masterDeviceId;

    /**
     * 设备id，设备唯一标识
     */
    @FieldDoc(description = "设备id，设备唯一标识", name = "deviceId", requiredness = Requiredness.OPTIONAL)
    public int deviceId;

    /**
     * 设备硬件唯一标识
     */
    @FieldDoc(description = "设备硬件唯一标识", name = "unionId", requiredness = Requiredness.OPTIONAL)
    public String unionId;

    /**
     * 设备ip
     */
    @FieldDoc(description = "设备ip", name = "ipAddress", requiredness = Requiredness.OPTIONAL)
    public String ipAddress;

    /**
     * 设备mac地址
     */
    @FieldDoc(description = "设备mac地址", name = "macAddress", requiredness = Requiredness.OPTIONAL)
    public String macAddress;

    /**
     * 设备登录者账号
     */
    @FieldDoc(description = "设备登录者账号", name = "accountId", requiredness = Requiredness.OPTIONAL)
    public int accountId;

    /**
     * 设备登录者姓名
     */
    @FieldDoc(description = "设备登录者姓名", name = "accountName", requiredness = Requiredness.OPTIONAL)
    public String accountName;

    /**
     * 设备名称
     */
    @FieldDoc(description = "设备名称", name = "name", requiredness = Requiredness.OPTIONAL)
    public String name;

    /**
     * 设备是否在线
     */
    @FieldDoc(description = "设备是否在线", name = "active", requiredness = Requiredness.OPTIONAL)
    public boolean active;

    /**
     * 设备是否登录
     */
    @FieldDoc(description = "设备是否登录", name = "login", requiredness = Requiredness.OPTIONAL)
    public boolean login;

    /**
     * 应用code
     */
    @FieldDoc(description = "应用code", name = "appCode", requiredness = Requiredness.OPTIONAL)
    public int appCode;
    /**
     * 设备规则ID
     */
    @FieldDoc(description = "设备规则ID", name = "deviceRuleId", requiredness = Requiredness.OPTIONAL)
    public long deviceRuleId;

    /**
     * 通过设备规则获取的设备编码
     */
    @FieldDoc(description = "通过设备规则获取的设备编码", name = "deviceCodeByDevRule", requiredness = Requiredness.OPTIONAL)
    public String deviceCodeByDevRule;

    /**
     * Holds the device name obtained through the device rule, alongside deviceCodeByDevRule; it
     * stays null until a setter or direct assignment fills it.
     */
    @FieldDoc(description = "通过设备规则获取的设备名称", name = "appCode", requiredness = Requiredness.OPTIONAL)
    public String deviceNameByDevRule;
}
