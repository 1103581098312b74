/*
 * Decides whether a slave POS or waiter device may connect, based on its version code, and keeps
 * the rules for that check in step with the cloud. fetchAndSaveLinkedVersion pulls rules through
 * CloudApi, converts them and replaces the stored set through the DAO. checkLinkedVersion picks an
 * allowed range, either pinned to the host's own version or read from LinkedVersionConfigsCache.
 * It then hands the range to a per-device check, which throws RmsException with a low or high code
 * when the version falls outside it. For a too-high slave POS on another platform,
 * getAppDownloadUrl fetches a recommended version to name in the message.
 */
package com.sankuai.sjst.rms.ls.login.service;

import com.sankuai.sjst.local.server.annotation.BeanMap;
import com.sankuai.sjst.local.server.config.PlatformType;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.CollectionUtils;
import com.sankuai.sjst.rms.ls.common.cloud.CloudApi;
import com.sankuai.sjst.rms.ls.common.cloud.response.AppRecommendUrlResp;
import com.sankuai.sjst.rms.ls.common.cloud.response.QueryLinkUpgradeResp;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.msg.constants.ExceptionCode;
import com.sankuai.sjst.rms.ls.login.cache.LinkedVersionConfigsCache;
import com.sankuai.sjst.rms.ls.login.constant.AppCodePlatformTypeMap;
import com.sankuai.sjst.rms.ls.login.db.dao.LinkedVersionConfigDao;
import com.sankuai.sjst.rms.ls.login.device.DeviceSdkEnvironment;
import com.sankuai.sjst.rms.ls.login.domain.LinkedVersionConfig;
import com.sankuai.sjst.rms.ls.login.to.AppRecommendUrl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.extern.slf4j.Slf4j;

/**
 * 联动升级规则服务
 *
 */
@Slf4j
@Singleton
@BeanMap
public class LinkedVersionService {

    /**
     * These fields are set by LinkedVersionService_MembersInjector after the no-arg constructor
     * runs, so they are still null inside the constructor.
     */
    @Inject
    CloudApi cloudApi;

    @Inject
    LinkedVersionConfigDao linkedVersionDao;

    @Inject
    LinkedVersionConfigsCache linkedVersionConfigsCache;

    @Inject
    public LinkedVersionService() {
    }

    /**
     * 获取并保存联动升级规则
     */
    public void fetchAndSaveLinkedVersion(Integer appCode, Integer linkedAppCode) {
        // Every failure, including a failed cloud call, is logged and swallowed, so callers never
        // see an exception from this method.
        try {
            // Waits on get() for the cloud reply and casts it; a reply of another type raises
            // ClassCastException, which the catch below absorbs.
            QueryLinkUpgradeResp linkResp = (QueryLinkUpgradeResp) cloudApi.queryLinkedUpgradeRules(appCode, linkedAppCode).get();
            log.info("从云端获取联动升级规则, resp = {}", linkResp);
            // A null or empty reply returns before deleteAll, so the previously stored rules
            // remain.
            if (linkResp == null || CollectionUtils.isEmpty(linkResp.getItems())) {
                log.error("从云端获取联动升级规则异常，返回为空");
                return;
            }

            // 每次更新之前先删除历史的记录
            linkedVersionDao.deleteAll();

            List<QueryLinkUpgradeResp.LinkUpgradeRuleItem> ruleItems = linkResp.getItems();

            // 存入数据库
            linkedVersionDao.batchSave(transLinkedVersionList(ruleItems));
        } catch (Exception e) {
            log.error("联动升级规则保存失败", e);
        }
    }

    // 把RPC过来的数据转为持久化的数据结构
    private List<LinkedVersionConfig> transLinkedVersionList(List<QueryLinkUpgradeResp.LinkUpgradeRuleItem> ruleItems) {
        List<LinkedVersionConfig> linkedVersionConfigs = new ArrayList<>();
        // Only terminal and the min and max version codes are copied; a -1 bound passes through
        // unchanged, and checkLinkedVersion reads -1 as an open bound.
        for (QueryLinkUpgradeResp.LinkUpgradeRuleItem ruleItem : ruleItems) {
            LinkedVersionConfig linkedVersionConfig = new LinkedVersionConfig();
            linkedVersionConfig.setTerminal(ruleItem.getTerminal());
            linkedVersionConfig.setMinVersionCode(ruleItem.getMinVersionCode());
            linkedVersionConfig.setMaxVersionCode(ruleItem.getMaxVersionCode());
            linkedVersionConfigs.add(linkedVersionConfig);
        }
        return linkedVersionConfigs;
    }

    /**
     * slave pos 版本校验 waiter版本校验
     *
     * @param requestDeviceType
     * @param requestAppCode
     * @param requestVersionCode
     */
    public void checkLinkedVersion(DeviceType requestDeviceType, Integer requestAppCode, Integer requestVersionCode) {
        // The requesting app's platform comes from its app code; comparing it with the host
        // platform selects both the range and the error messages.
        PlatformType requestPlatformType = AppCodePlatformTypeMap.getPlatformTypeByCode(
            requestAppCode);
        log.info("版本校验,主pos的系统类型是：{}, 主pos的versionCode是：{}, requestDeviceType={},requestAppCode={},requestVersionCode={} ",
            HostContext.getPlatformType().getCode(),
            HostContext.getVersionCode(),
            requestDeviceType.getType(), requestAppCode, requestVersionCode);
        // 副收银与主收银平台相同时，版本号须与主收银一致
        Integer minVersionCode;
        Integer maxVersionCode;
        // For a slave POS on the host's platform, the range holds only the host version. For
        // example, host version 500 gives [500, 501), so 499 is too low and 501 too high.
        if (DeviceType.isSlavePos(requestDeviceType) && HostContext.getPlatformType()
            .equals(requestPlatformType)) {
            minVersionCode = HostContext.getVersionCode();
            maxVersionCode = HostContext.getVersionCode() + 1;
        } else {
            LinkedVersionConfig linkedVersionConfig = linkedVersionConfigsCache.getLinkedVersionConfig(
                requestAppCode);
            log.info("版本校验从缓存里拿到的数据LinkedVersionConfig是{}",
                linkedVersionConfig);
            // A missing config or a minimum of -1 sets the lower end to Integer.MIN_VALUE, so no
            // version counts as too low.
            minVersionCode =
                linkedVersionConfig != null && linkedVersionConfig.getMinVersionCode() != -1
                    ? linkedVersionConfig.getMinVersionCode() : Integer.MIN_VALUE;
            // The maximum is treated as open when it equals -1 or the config is missing; the bound
            // used is Integer.MAX_VALUE, exclusive.
            maxVersionCode =
                linkedVersionConfig != null && linkedVersionConfig.getMaxVersionCode() != -1
                    ? linkedVersionConfig.getMaxVersionCode() : Integer.MAX_VALUE;
        }
        // Each check runs only for its own device type; a device of any other type passes with no
        // check, and the range above goes unused.
        if (DeviceType.isSlavePos(requestDeviceType)) {
            checkSlavePosVersion(minVersionCode, maxVersionCode, requestVersionCode,
                requestDeviceType, requestPlatformType, requestAppCode);
        }
        if (DeviceType.isWaiter(requestDeviceType)) {
            checkWaiterVersion(minVersionCode, maxVersionCode, requestVersionCode, requestAppCode);
        }
    }

    // waiter版本校验
    private void checkWaiterVersion(Integer minVersionCode, Integer maxVersionCode,
        Integer requestVersionCode, Integer requestAppCode) {
        // The accepted range includes the minimum and excludes the maximum, as in the slave POS
        // check.
        if (requestVersionCode < minVersionCode || requestVersionCode >= maxVersionCode) {
            // A too-low version throws here only for Android or iOS app codes. For another
            // platform, it falls through to the checks below, which also match only Android and
            // iOS, so nothing is thrown.
            if (requestVersionCode < minVersionCode) {
                if (PlatformType.ANDROID.equals(
                    AppCodePlatformTypeMap.getPlatformTypeByCode(requestAppCode))) {
                    throw new RmsException(ExceptionCode.VERSION_CHECK_LOW.getCode(),
                        "\u5f53\u524d\u7248\u672c\u4e0e\u4e3b\u6536\u94f6\u7248\u672c\u4e0d\u517c\u5bb9\uff0c\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\uff0c\u8bf7\u4e0b\u8f7d\u5e76\u5b89\u88c5\u63a8\u8350\u7248\u672c");
                }
                if (PlatformType.IOS.equals(
                    AppCodePlatformTypeMap.getPlatformTypeByCode(requestAppCode))) {
                    throw new RmsException(ExceptionCode.VERSION_CHECK_LOW.getCode(),
                        "\u7248\u672c\u8fc7\u4f4e\uff0c\u8bf7\u66f4\u65b0\u5e94\u7528");
                }
            }
            // Reached by a too-high version, and by a too-low version from any platform other than
            // Android or iOS; each platform gets its own message.
            if (PlatformType.ANDROID.equals(
                AppCodePlatformTypeMap.getPlatformTypeByCode(requestAppCode))) {
                throw new RmsException(ExceptionCode.VERSION_CHECK_HIGH.getCode(),
                    "\u5f53\u524d\u7248\u672c\u65e0\u6cd5\u4e0e\u4e3b\u6536\u94f6\u6b63\u5e38\u4f7f\u7528\uff0c\u5378\u8f7d\u540e\u8bf7\u626b\u63cf\u4e3b\u6536\u94f6\u4e2d\u8bbe\u7f6e>\u70b9\u9910\u52a9\u624b\u4e8c\u7ef4\u7801\u4e0b\u8f7d");
            }
            if (PlatformType.IOS.equals(
                AppCodePlatformTypeMap.getPlatformTypeByCode(requestAppCode))) {
                throw new RmsException(ExceptionCode.VERSION_CHECK_HIGH.getCode(),
                    "\u5347\u7ea7\u4e3b\u6536\u94f6\u540e\uff0c\u70b9\u9910\u52a9\u624b\u624d\u80fd\u6b63\u5e38\u4f7f\u7528");
            }
        }
    }

    // desc: 副收银版本 校验
    private void checkSlavePosVersion(Integer minVersionCode, Integer maxVersionCode,
        Integer requestVersionCode, DeviceType requestDeviceType,
        PlatformType requestPlatformType, Integer requestAppCode) {
        // The version is accepted when min <= version < max; everything after this only chooses
        // which exception to throw.
        if (requestVersionCode >= minVersionCode && requestVersionCode < maxVersionCode) {
            return;
        }
        // For a too-low version, the message depends on whether the slave POS shares the host's
        // platform.
        if (requestVersionCode < minVersionCode) {
            if (HostContext.getPlatformType().equals(requestPlatformType)) {
                throw new RmsException(ExceptionCode.VERSION_CHECK_LOW.getCode(),
                    "\u8fde\u63a5\u5931\u8d25\uff0c\u4e3b\u526f\u6536\u94f6\u7248\u672c\u4e0d\u4e00\u81f4\uff0c\u8bf7\u5347\u7ea7\u526f\u6536\u94f6\u7248\u672c");
            } else {
                throw new RmsException(ExceptionCode.VERSION_CHECK_LOW.getCode(),
                    "\u4e3b\u526f\u6536\u94f6\u7248\u672c\u4e0d\u517c\u5bb9\uff0c\u8bf7\u7ed9\u526f\u6536\u94f6\u4e0b\u8f7d\u63a8\u8350\u7248\u672c");
            }
        }
        // A too-high version on the same platform ends here, without a cloud call.
        if (HostContext.getPlatformType().equals(requestPlatformType)) {
            throw new RmsException(ExceptionCode.VERSION_CHECK_HIGH.getCode(),
                "\u8fde\u63a5\u5931\u8d25\uff0c\u4e3b\u526f\u6536\u94f6\u7248\u672c\u4e0d\u4e00\u81f4\uff0c\u8bf7\u5347\u7ea7\u4e3b\u6536\u94f6\u7248\u672c");
        }
        // 根据appcode，versionCode 版本，平台，查询下载地址
        AppRecommendUrl download = getAppDownloadUrl(new DeviceSdkEnvironment().getAppCode(),
            HostContext.getVersionCode(), requestAppCode, "meituan");
        // If the lookup above fails, its DOWNLOAD_URL_ERROR is thrown in place of this exception;
        // a null reply leaves the version name off the end of the message.
        throw new RmsException(ExceptionCode.VERSION_CHECK_HIGH.getCode(),
            "\u4e3b\u526f\u6536\u94f6\u7248\u672c\u4e0d\u517c\u5bb9\uff0c\u8bf7\u7ed9\u526f\u6536\u94f6\u4e0b\u8f7d\u63a8\u8350\u7248\u672c\uff1a"
                + (download == null ? "" : download.getVersionName()));
    }

    /**
     * Passes the four arguments to queryRecommandDownLoadUrl, waits on get() and converts the
     * reply. Any failure, including a wrong reply type, is logged and rethrown as RmsException
     * with DOWNLOAD_URL_ERROR, unlike fetchAndSaveLinkedVersion, which swallows errors.
     */
    public AppRecommendUrl getAppDownloadUrl(Integer appCode, Integer versionCode,
        Integer requestAppCode, String channelNo) {
        try {
            AppRecommendUrlResp appRecommendUrlResp = (AppRecommendUrlResp) cloudApi.queryRecommandDownLoadUrl(appCode, versionCode, requestAppCode, channelNo).get();
            return buildAppRecommendUrl(
                appRecommendUrlResp);
        } catch (Exception e) {
            log.error("获取下载地址失败", e);
            throw new RmsException(ExceptionCode.DOWNLOAD_URL_ERROR);
        }
    }

    private AppRecommendUrl buildAppRecommendUrl(AppRecommendUrlResp appRecommendUrlResp) {
        // A null reply maps to null, so callers must allow for a missing recommendation; otherwise
        // the url, version code, version name and md5 are copied.
        if (appRecommendUrlResp == null) {
            return null;
        }
        AppRecommendUrl appRecommendUrl = new AppRecommendUrl();
        appRecommendUrl.setUrl(appRecommendUrlResp.getUrl());
        appRecommendUrl.setVersionCode(appRecommendUrlResp.getVersionCode());
        appRecommendUrl.setVersionName(appRecommendUrlResp.getVersionName());
        appRecommendUrl.setMd5(appRecommendUrlResp.getMd5());
        return appRecommendUrl;
    }

}
