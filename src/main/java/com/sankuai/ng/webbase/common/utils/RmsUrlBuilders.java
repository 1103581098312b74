/*
 * Builds HttpUrl builders aimed at the RMS API host of the current environment and can add the app
 * and login query parameters. The scheme and host come from the "rmsAPI" config entry.
 * Non-production hosts get rewritten: offline hosts switch from meituan.com to sankuai.com, and a
 * configured swimlane is prefixed to the host.
 */
package com.sankuai.ng.webbase.common.utils;

import com.sankuai.ng.common.env.AppEnv;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.env.bean.EnvConfig;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.retrofit2.HttpUrl;

/**
 * 构造RMS h5项目的相关访问链接Builder。
 *
 */
public final class RmsUrlBuilders {
    /**
     * Swimlane prefix; for example, swimlane "abc" with host "api.sankuai.com" gives
     * "abc-sl-api.sankuai.com".
     */
    private static final String SWIMLANE_HOST_FORMAT = "%1$s-sl-%2$s";

    private static final String APP_CODE_PARAM = "appCode";
    private static final String PLATFORM_PARAM = "platform";
    private static final String PLATFORM_ID = "1";
    private static final String VERSION_CODE_PARAM = "versionCode";
    private static final String VERSION_NAME_PARAM = "versionName";
    private static final String BIZ_LOGIN_TOKEN_PARAM = "bizlogintoken";
    private static final String MERCHANT_NO_PARAM = "merchantNo";
    private static final String POI_ID_PARAM = "poiid";

    private RmsUrlBuilders() {
    }

    public static final String MEITUAN_DOMAIN = "meituan.com";
    public static final String SANKUAI_DOMAIN = "sankuai.com";

    /**
     * Returns a builder with only the scheme, the host and possibly the common parameters; callers
     * must add the path.
     */
    public static HttpUrl.Builder buildRmsUrl(boolean needCommonParams) {
        HttpUrl.Builder builder = new HttpUrl.Builder();
        EnvConfig.Config rmsAPIConfig = EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI");
        HttpUrl rmsHttpUrl = HttpUrl.get(rmsAPIConfig.url);
        String protocol = rmsHttpUrl.scheme();
        // STAGE always uses https; every other environment keeps the scheme of the configured
        // rmsAPI URL.
        builder.scheme(AppEnv.STAGE.equals(EnvCenter.getInstance().getCurrentConfig().appEnv) ?
                "https" : protocol);
        String host = rmsHttpUrl.host();

        // 其他环境要做泳道替换
        AppEnv appEnv = EnvCenter.getInstance().getCurrentConfig().appEnv;
        // PROD keeps the configured host unchanged. STAGE keeps its domain but can take a
        // swimlane. Every other environment also swaps meituan.com for sankuai.com before the
        // swimlane is applied.
        if (!AppEnv.PROD.equals(appEnv)) {
            // 线下环境要换成sankuai.com
            if (!AppEnv.STAGE.equals(appEnv)) {
                host = host.replace(MEITUAN_DOMAIN, SANKUAI_DOMAIN);
            }
            String swimlane = rmsAPIConfig.swimlane;
            if (!StringUtils.isEmpty(swimlane)) {
                host = String.format(SWIMLANE_HOST_FORMAT, swimlane, host);
            }
        }
        builder.host(host);
        if (needCommonParams) {
            addCommonParams(builder);
        }
        return builder;
    }

    /**
     * Adds seven query parameters: app code, platform "1", version code and name, login token,
     * merchant number and POI id. The numeric values are turned into strings with String.valueOf.
     */
    public static void addCommonParams(HttpUrl.Builder builder) {
        String appCode = String.valueOf(AppInfo.appCode);
        String loginToken = UserCenter2.getInstance8().getLoginToken();
        String merchantNo = UserCenter2.getInstance8().getMerchantNo();
        String poiId = String.valueOf(UserCenter2.getInstance8().getPoiId());

        builder.addQueryParameter(APP_CODE_PARAM, appCode)
                .addQueryParameter(PLATFORM_PARAM, PLATFORM_ID)
                .addQueryParameter(VERSION_CODE_PARAM, String.valueOf(AppInfo.versionCode))
                .addQueryParameter(VERSION_NAME_PARAM, AppInfo.versionName)
                .addQueryParameter(BIZ_LOGIN_TOKEN_PARAM, loginToken)
                .addQueryParameter(MERCHANT_NO_PARAM, merchantNo)
                .addQueryParameter(POI_ID_PARAM, poiId);
    }
}
