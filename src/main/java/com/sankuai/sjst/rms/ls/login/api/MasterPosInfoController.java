package com.sankuai.sjst.rms.ls.login.api;

import com.sankuai.sjst.local.server.annotation.Controller;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.rms.ls.common.cloud.net.NetStatus;
import com.sankuai.sjst.rms.ls.common.cloud.net.NetWorkStatusManager;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.config.constants.ConfigConstants;
import com.sankuai.sjst.rms.ls.login.constant.AppCodePlatformTypeMap;
import com.sankuai.sjst.rms.ls.login.device.DeviceSdkEnvironment;
import com.sankuai.sjst.rms.ls.login.helper.TranHelper;
import com.sankuai.sjst.rms.ls.login.service.ControlService;
import com.sankuai.sjst.rms.ls.login.service.LinkedVersionService;
import com.sankuai.sjst.rms.ls.login.to.AppQRCodeUrl;
import com.sankuai.sjst.rms.ls.login.to.AppRecommendUrl;
import com.sankuai.sjst.rms.ls.login.to.DeviceInfoTO;
import com.sankuai.sjst.rms.ls.login.to.DeviceLoginInfoTO;
import com.sankuai.sjst.rms.ls.login.to.WaiterQRCodeUrl;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 主POS信息: the master POS this local server belongs to, its network state, the download
 * addresses of the apps that connect to it, and the POS points (devices) bound to it.
 */
@Slf4j
@Singleton
@Controller
public class MasterPosInfoController {

    /**
     * Channel the recommended download addresses are asked for, as the linked version check does.
     */
    private static final String CHANNEL = "meituan";

    @Inject
    ControlService controlService;

    @Inject
    LinkedVersionService linkedVersionService;

    @Inject
    public MasterPosInfoController() {
    }

    /**
     * 主POS信息: store, device and versions, for the devices looking for their master POS.
     */
    public DeviceInfoTO getMaster() {
        DeviceInfoTO deviceInfoTO = TranHelper.getMaster();
        deviceInfoTO.setMasterPosVersion(HostContext.getVersionCode());
        deviceInfoTO.setConfigVersion(ConfigConstants.cv);
        deviceInfoTO.setAppCode(new DeviceSdkEnvironment().getAppCode());
        return deviceInfoTO;
    }

    /**
     * 网络状态: whether the local server reaches the cloud, and since when.
     */
    public NetStatus networkStatus() {
        return NetWorkStatusManager.getNetStatus();
    }

    /**
     * 下载地址二维码: the waiter app's recommended download address for this master POS version.
     */
    public AppQRCodeUrl getAppQRCode() {
        AppQRCodeUrl appQRCodeUrl = new AppQRCodeUrl();
        AppRecommendUrl waiter = recommendUrl(AppCodePlatformTypeMap.WAITER_ANDROID.getCode());
        appQRCodeUrl.setWaiterQRCodeUrl(waiter == null ? null : waiter.getUrl());
        return appQRCodeUrl;
    }

    /**
     * 推荐下载地址: the version of the calling app that goes with this master POS.
     */
    public AppRecommendUrl getAppDownloadUrl() {
        return recommendUrl(RequestContext.getAppCode());
    }

    /**
     * 服务员app下载地址
     */
    public WaiterQRCodeUrl getWaiterQRCode() {
        WaiterQRCodeUrl waiterQRCodeUrl = new WaiterQRCodeUrl();
        AppRecommendUrl waiter = recommendUrl(AppCodePlatformTypeMap.WAITER_ANDROID.getCode());
        waiterQRCodeUrl.setWaiterQrCodeUrl(waiter == null ? null : waiter.getUrl());
        return waiterQRCodeUrl;
    }

    /**
     * POS点位: the devices the calling device controls (all of them for the master POS).
     */
    public List<DeviceLoginInfoTO> getDevicePoints() {
        return controlService.getControlDevices(RequestContext.getDeviceType(), RequestContext.getDeviceId(),
                MasterPosContext.getPoiId());
    }

    public Boolean setPointName(Long pointId, String name) {
        controlService.changeDeviceName(pointId, name, RequestContext.getAccountId(), MasterPosContext.getPoiId());
        return Boolean.TRUE;
    }

    /**
     * 解绑点位: the master POS releases another device's point.
     */
    public Boolean unregisterPoint(Integer deviceId) {
        controlService.unbindDevice(deviceId, RequestContext.getDeviceId(), MasterPosContext.getPoiId());
        return Boolean.TRUE;
    }

    /**
     * 解绑自己: a device releases its own point.
     */
    public Boolean unregisterSelf(Integer deviceId) {
        controlService.unbindDevice(deviceId, RequestContext.getDeviceId(), MasterPosContext.getPoiId());
        return Boolean.TRUE;
    }

    private AppRecommendUrl recommendUrl(Integer requestAppCode) {
        return linkedVersionService.getAppDownloadUrl(new DeviceSdkEnvironment().getAppCode(),
                HostContext.getVersionCode(), requestAppCode, CHANNEL);
    }
}
