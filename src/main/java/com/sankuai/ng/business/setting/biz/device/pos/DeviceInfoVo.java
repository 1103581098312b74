/*
 * View-side model of one POS device, filled from either of two server types: the login-device
 * DeviceLoginInfoTO or the rule-aware DeviceInfoTO. supportDeviceRule records which constructor
 * was used, false for the login type and true for the rule type. Only the rule-type constructor
 * fills the three rule fields. getDeviceLoginInfoTO yields a DeviceLoginInfoTO in both cases: the
 * wrapped source object when one exists, otherwise a new object assembled from the current fields.
 * copy duplicates the device, rule and flag fields and shares the wrapped reference, which lets
 * the presenter build a request without changing the original.
 */
package com.sankuai.ng.business.setting.biz.device.pos;

import com.meituan.servicecatalog.api.annotations.FieldDoc;
import com.meituan.servicecatalog.api.annotations.Requiredness;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.rms.ls.devicerule.model.DeviceInfoTO;
import com.sankuai.sjst.rms.ls.login.to.DeviceLoginInfoTO;

@Keep
public class DeviceInfoVo {

    @FieldDoc(name = "id", requiredness = Requiredness.OPTIONAL, description = "收银点id")
    public long id;

    @FieldDoc(name = "deviceType", requiredness = Requiredness.OPTIONAL, description = "设备类型，1主pos，2副pos，4服务员app，8点菜宝，可使用DeviceType枚举")
    public int deviceType;

    @FieldDoc(name = "masterDeviceId", requiredness = Requiredness.OPTIONAL, description = "主pos设备id，主pos唯一标识")
    public int masterDeviceId;//master device id

    @FieldDoc(name = "deviceId", requiredness = Requiredness.OPTIONAL, description = "设备id，设备唯一标识")
    public int deviceId;

    @FieldDoc(name = "unionId", requiredness = Requiredness.OPTIONAL, description = "设备硬件唯一标识")
    public String unionId;

    @FieldDoc(name = "ipAddress", requiredness = Requiredness.OPTIONAL, description = "设备ip")
    public String ipAddress;

    @FieldDoc(name = "accountId", requiredness = Requiredness.OPTIONAL, description = "设备登录者账号")
    public int accountId;

    @FieldDoc(name = "accountName", requiredness = Requiredness.OPTIONAL, description = "设备登录者姓名")
    public String accountName;

    @FieldDoc(name = "name", requiredness = Requiredness.OPTIONAL, description = "设备名称")
    public String name;

    @FieldDoc(name = "active", requiredness = Requiredness.OPTIONAL, description = "设备是否在线")
    public boolean active;

    @FieldDoc(name = "login", requiredness = Requiredness.OPTIONAL, description = "设备是否登录")
    public boolean login;

    @FieldDoc(name = "appCode", requiredness = Requiredness.OPTIONAL, description = "应用code")
    public int appCode;

    /**
     * Stays 0 when built from a DeviceLoginInfoTO, and DeviceInfoPresenter.unbindDevice treats 0
     * as having no rule to remove.
     */
    @FieldDoc(name = "deviceRuleId", requiredness = Requiredness.OPTIONAL, description = "设备规则ID")
    public long deviceRuleId;

    /**
     * DeviceInfoPresenter sets this to an empty string after a successful unbindDeviceRule.
     */
    @FieldDoc(name = "deviceCodeByDevRule", requiredness = Requiredness.OPTIONAL, description = "通过设备规则获取的设备编码")
    public String deviceCodeByDevRule;

    @FieldDoc(name = "appCode", requiredness = Requiredness.OPTIONAL, description = "通过设备规则获取的设备名称")
    public String deviceNameByDevRule;

    //兼容两个接口
    public boolean supportDeviceRule;

    public DeviceInfoVo() {

    }

    /**
     * Rule fields are not copied, so deviceRuleId stays 0 and the rule code and name stay null.
     * The source object is kept, so getDeviceLoginInfoTO returns that same instance.
     */
    public DeviceInfoVo(DeviceLoginInfoTO loginDevice) {
        id = loginDevice.id;
        deviceType = loginDevice.deviceType;
        masterDeviceId = loginDevice.masterDeviceId;
        deviceId = loginDevice.deviceId;
        unionId = loginDevice.unionId;
        ipAddress = loginDevice.ipAddress;
        accountId = loginDevice.accountId;
        accountName = loginDevice.accountName;
        name = loginDevice.name;
        active = loginDevice.active;
        login = loginDevice.login;
        appCode = loginDevice.appCode;
        mDeviceLoginInfoTO = loginDevice;
        supportDeviceRule = false;

    }

    /**
     * Fills the rule fields as well but leaves the wrapped login object null, so
     * getDeviceLoginInfoTO builds a new object on each call.
     */
    public DeviceInfoVo(DeviceInfoTO deviceInfoTO) {
        id = deviceInfoTO.id;
        deviceType = deviceInfoTO.deviceType;
        masterDeviceId = deviceInfoTO.masterDeviceId;
        deviceId = deviceInfoTO.deviceId;
        unionId = deviceInfoTO.unionId;
        ipAddress = deviceInfoTO.ipAddress;
        accountId = deviceInfoTO.accountId;
        accountName = deviceInfoTO.accountName;
        name = deviceInfoTO.name;
        active = deviceInfoTO.active;
        login = deviceInfoTO.login;
        appCode = deviceInfoTO.appCode;
        deviceRuleId = deviceInfoTO.deviceRuleId;
        deviceCodeByDevRule = deviceInfoTO.deviceCodeByDevRule;
        deviceNameByDevRule = deviceInfoTO.deviceNameByDevRule;
        supportDeviceRule = true;
    }

    /**
     * Set only by the DeviceLoginInfoTO constructor and by copy. When non-null, it is returned in
     * place of an object built from this Vo's own fields.
     */
    private DeviceLoginInfoTO mDeviceLoginInfoTO;

    @FieldDoc(name = "macAddress", requiredness = Requiredness.OPTIONAL, description = "设备mac地址")
    public String macAddress;

    public DeviceLoginInfoTO getDeviceLoginInfoTO() {
        // Each call builds a new object from the current fields, so later edits to this Vo, such
        // as a rename, are reflected. The wrapped object in the else branch is returned as it is.
        if (mDeviceLoginInfoTO == null) {
            DeviceLoginInfoTO device = new DeviceLoginInfoTO();
            device.deviceType = deviceType;
            device.masterDeviceId = masterDeviceId;
            device.deviceId = deviceId;
            device.unionId = unionId;
            device.ipAddress = ipAddress;
            device.accountId = accountId;
            device.accountName = accountName;
            device.name = name;
            device.active = active;
            device.login = login;
            device.appCode = appCode;
            return device;
        } else {
            return mDeviceLoginInfoTO;
        }
    }

    /**
     * Lets bindDeviceRule put new rule values on a copy while the caller's object keeps its old
     * ones until the server accepts. The wrapped DeviceLoginInfoTO is shared, not duplicated.
     */
    public DeviceInfoVo copy() {
        DeviceInfoVo deviceInfoVo = new DeviceInfoVo();
        deviceInfoVo.id = this.id;
        deviceInfoVo.deviceType = this.deviceType;
        deviceInfoVo.masterDeviceId = this.masterDeviceId;
        deviceInfoVo.deviceId = this.deviceId;
        deviceInfoVo.unionId = this.unionId;
        deviceInfoVo.ipAddress = this.ipAddress;
        deviceInfoVo.accountId = this.accountId;
        deviceInfoVo.accountName = this.accountName;
        deviceInfoVo.name = this.name;
        deviceInfoVo.active = this.active;
        deviceInfoVo.login = this.login;
        deviceInfoVo.appCode = this.appCode;
        deviceInfoVo.deviceRuleId = this.deviceRuleId;
        deviceInfoVo.deviceCodeByDevRule = this.deviceCodeByDevRule;
        deviceInfoVo.deviceNameByDevRule = this.deviceNameByDevRule;
        deviceInfoVo.supportDeviceRule = this.supportDeviceRule;
        deviceInfoVo.mDeviceLoginInfoTO = this.mDeviceLoginInfoTO;
        return deviceInfoVo;
    }
}
