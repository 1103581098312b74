/*
 * Supplies the device SDK with its runtime environment by reading host, app-properties and
 * master-POS context on each call, with nothing cached, so every getter reflects the current
 * context. Some values are fixed: brand is empty, city id is 0, and the app reports itself as
 * neither master POS nor debug. The IP getter scans network interfaces for an IPv4 address. The
 * environment getter maps the host's environment onto the SDK's enum and falls back to production.
 */
package com.sankuai.sjst.rms.ls.login.device;

import com.sankuai.ng.component.devicesdk.ls.common.EnvEnum;
import com.sankuai.ng.component.devicesdk.ls.env.AbstractEnvironment;
import com.sankuai.sjst.local.server.config.PlatformType;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.config.context.constants.Env;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import lombok.extern.slf4j.Slf4j;

import org.apache.http.conn.util.InetAddressUtils;

/**
 * 硬件SDK环境
 */
@Slf4j
public class DeviceSdkEnvironment extends AbstractEnvironment {

    /**
     * 应用编码：Android 为 41，其他平台为 42
     */
    @Override
    public int getAppCode() {
        // Any platform other than Android, including one not listed in PlatformType, gets code 42.
        if (HostContext.getPlatformType().equals(PlatformType.ANDROID)) {
            return 41;
        } else {
            return 42;
        }
    }

    /**
     * 获取appVersion
     */
    @Override
    public String getVersionName() {
        return AppProperties.getInstance().getVersionName();
    }

    /**
     * 获取appVersion码
     */
    @Override
    public int getVersionCode() {
        return AppProperties.getInstance().getVersionCode();
    }

    /**
     * 机器型号
     */
    @Override
    public String getModel() {
        return HostContext.getModel();
    }

    /**
     * app渠道
     */
    @Override
    public String getChannel() {

        return HostContext.getChannel();
    }

    /**
     * 品牌，固定返回空串
     */
    @Override
    public String getBrand() {
        return "";
    }

    /**
     * 机器系统版本
     */
    @Override
    public String getOs() {
        return HostContext.getOs();
    }

    /**
     * 第一个非回环的IPv4地址，没有时返回空串
     */
    @Override
    public String getIp() {
        try {
            // Interfaces and their addresses are taken in the order the JDK enumerates them, so
            // with several adapters the result is whichever qualifying address comes first in that
            // order.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {

                NetworkInterface intf = en.nextElement();

                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {

                    InetAddress inetAddress = enumIpAddr.nextElement();

                    if (inetAddress.isLoopbackAddress() || !InetAddressUtils.isIPv4Address(inetAddress.getHostAddress())) {
                        continue;
                    }

                    return inetAddress.getHostAddress();

                }

            }
        } catch (Exception e) {
            // Any failure while enumerating, such as a SocketException, is logged and not
            // rethrown, and the method then returns the empty string.
            log.error("@DeviceSdkEnvironment - getIP error", e);
        }

        return "";
    }

    /**
     * 当前应用是否是主机
     */
    @Override
    public boolean isMasterPos() {
        return false;
    }

    /**
     * 当前应用是否是调试模式
     */
    @Override
    public boolean isDebug() {
        return false;
    }

    /**
     * 服务泳道
     */
    @Override
    public String getSwimLane() {
        return HostContext.getAppEnv().getSwimLane();
    }

    /**
     * 城市id，固定返回0
     */
    @Override
    public int getCityId() {
        return 0;
    }

    /**
     * 商户no
     */
    @Override
    public String getMerchantNo() {
        return MasterPosContext.getMerchantNo();
    }

    /**
     * 登录的token
     */
    @Override
    public String getLoginToken() {
        return MasterPosContext.getToken();
    }

    /**
     * 当前环境，无法识别时按线上环境处理
     */
    @Override
    public EnvEnum getEnv() {
        // The app environment is read once and compared by identity against each Env constant, so
        // any value outside the five listed maps to PROD through the final branch.
        HostContext.AppEnv appEnv = HostContext.getAppEnv();
        if (Env.PROD == appEnv.getEnv()) {
            return EnvEnum.PROD;
        } else if (Env.STAGE == appEnv.getEnv()) {
            return EnvEnum.STAGE;
        } else if (Env.TEST == appEnv.getEnv()) {
            return EnvEnum.TEST;
        } else if (Env.BETA == appEnv.getEnv()) {
            return EnvEnum.BETA;
        } else if (Env.DEV == appEnv.getEnv()) {
            return EnvEnum.DEV;
        } else {
            return EnvEnum.PROD;
        }
    }
}
