/*
 * Builds boss-site URLs for external jumps and reports each jump to monitoring.
 * getBossDomainBuilder takes the scheme and host from the "rmsAPI" entry of the current
 * environment config, adding a swimlane prefix when one is set. The login builders put the main
 * operation path on that host and add app, device, merchant and store parameters plus a login code
 * or a phone. buildCompleteUrl instead appends the same parameters to a full URL given by the
 * caller. Account and app values are read from UserCenter2 and AppInfo on every call.
 */
package com.sankuai.ng.business.browser.sdk;

import com.sankuai.ng.business.common.monitor.RmsMonitorManager;
import com.sankuai.ng.business.common.monitor.bean.manage.ReporterBuilder;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.env.bean.EnvConfig;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.retrofit2.HttpUrl;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

/**
 * Description: 处理外链跳转的相关逻辑
 */

public final class OuterJumpHelper {
    private static final String TAG = "OuterJumpHelper";

    private OuterJumpHelper() {

    }

    /**
     * Returns false when there is no UserCenter2 instance or no account type.
     */
    static boolean isSimpleAccount2() {
        if (UserCenter2.getInstance() != null && UserCenter2.getInstance().getAccountType() != null) {
            return UserCenter2.getInstance().getAccountType().isSimpleAccount();
        }
        return false;
    }

    /**
     * busi carries the URL. The business id joins the formatted current time from TimeManager2
     * with that URL, and the event goes out through reportImmediately.
     */
    public static void reportOuterJump(String busi, String action, String desc) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("url", busi);

        long time = TimeManager2.getInstance().now();

        String date = DateUtils.formatDateMillis(time);
        RmsMonitorManager.getInstance().reportImmediately(ReporterBuilder.aOrderBookingBuilder()
                .withBusinessId(date + busi)
                .withAction(action)
                .withDesc(desc)
                .withContext(map)
                .build());
    }


    static boolean isHttpUrl(final String url) {
        return url != null && url.length() > 6 && "http://".equalsIgnoreCase(url.substring(0, 7));
    }

    static boolean isHttpsUrl(final String url) {
        return url != null && url.length() > 7 && "https://".equalsIgnoreCase(url.substring(0, 8));
    }

    /**
     * Any path on the boss domain is replaced by OPERATION_MAIN_PATH, and the login code is sent
     * with loginType LOGIN_TYPE_CODE.
     */
    static String buildLoginUrl(String code, String continueUrl) {
        HttpUrl.Builder urlBuilder = getBossDomainBuilder()
                .encodedPath(BrowserConstants.OPERATION_MAIN_PATH)
                .addQueryParameter(BrowserConstants.PARAM_APP_CODE, String.valueOf(AppInfo.appCode))
                .addQueryParameter(BrowserConstants.PARAM_UUID, AppInfo.uuid)
                .addQueryParameter(BrowserConstants.PARAM_MERCHANT_NO, UserCenter2.getInstance().getMerchantNo())
                .addQueryParameter(BrowserConstants.PARAM_POI_ID, String.valueOf(UserCenter2.getInstance().getPoiId()))
                .addQueryParameter(BrowserConstants.PARAM_CODE, code)
                .addQueryParameter(BrowserConstants.PARAM_LOGIN_TYPE, BrowserConstants.LOGIN_TYPE_CODE);

        // continueUrl is used as a path on the boss domain, and the full resulting address becomes
        // the value of the continueUrl parameter. For host h and "/web/x", the value is that path
        // on h with h's scheme. If building it throws, the error is logged and the URL is returned
        // without continueUrl.
        if (!StringUtils.isEmpty(continueUrl)) {
            try {
                HttpUrl.Builder bossBuilder = getBossDomainBuilder()
                        .encodedPath(continueUrl);
                urlBuilder.addQueryParameter(BrowserConstants.PARAM_CONTINUE_URL, bossBuilder.toString());
            } catch (Exception e) {
                LogHelper.logError(TAG, e);
            }
        }

        return urlBuilder.build().toString();
    }


    static String buildPhoneLoginUrl(String phone, String interCode, String continueUrl) {
        HttpUrl.Builder urlBuilder = getBossDomainBuilder()
                .encodedPath(BrowserConstants.OPERATION_MAIN_PATH)
                .addQueryParameter(BrowserConstants.PARAM_APP_CODE, String.valueOf(AppInfo.appCode))
                .addQueryParameter(BrowserConstants.PARAM_UUID, AppInfo.uuid)
                .addQueryParameter(BrowserConstants.PARAM_MERCHANT_NO, UserCenter2.getInstance().getMerchantNo())
                .addQueryParameter(BrowserConstants.PARAM_POI_ID, String.valueOf(UserCenter2.getInstance().getPoiId()));

        // Phone parameters, including loginType, are added only when a phone is given; interCode
        // is passed as received.
        if (!StringUtils.isEmpty(phone)) {
            urlBuilder.addQueryParameter(BrowserConstants.PARAM_LOGIN_TYPE, BrowserConstants.LOGIN_TYPE_PHONE);
            urlBuilder.addQueryParameter(BrowserConstants.PARAM_PHONE, phone);
            urlBuilder.addQueryParameter(BrowserConstants.PARAM_INTER_CODE, interCode);
        }

        if (!StringUtils.isEmpty(continueUrl)) {
            try {
                HttpUrl.Builder bossBuilder = getBossDomainBuilder()
                        .encodedPath(continueUrl);
                urlBuilder.addQueryParameter(BrowserConstants.PARAM_CONTINUE_URL, bossBuilder.toString());
            } catch (Exception e) {
                LogHelper.logError(TAG, e);
            }
        }

        return urlBuilder.build().toString();
    }

    static String buildCompleteUrl(String code, String completeUrl, String phone, String interCode) {
        HttpUrl.Builder urlBuilder = builderWithCompleteUrl(completeUrl);
        // An unparsable completeUrl is returned unchanged, so the caller opens it without login
        // parameters.
        if (urlBuilder == null) {
            LogHelper.error(TAG, "builderWithCompleteUrl == null");
            return completeUrl;
        }
        urlBuilder
                .addQueryParameter(BrowserConstants.PARAM_APP_CODE, String.valueOf(AppInfo.appCode))
                .addQueryParameter(BrowserConstants.PARAM_UUID, AppInfo.uuid)
                .addQueryParameter(BrowserConstants.PARAM_MERCHANT_NO, UserCenter2.getInstance().getMerchantNo())
                .addQueryParameter(BrowserConstants.PARAM_POI_ID, String.valueOf(UserCenter2.getInstance().getPoiId()))
                .addQueryParameter(BrowserConstants.PARAM_LOGIN_TYPE, BrowserConstants.LOGIN_TYPE_CODE);
        // loginType is always added with the code value first. When a phone is given, another
        // loginType with the phone value follows.
        if (!StringUtils.isEmpty(code)) {
            urlBuilder.addQueryParameter(BrowserConstants.PARAM_CODE, code);
        }
        if (!StringUtils.isEmpty(phone)) {
            urlBuilder.addQueryParameter(BrowserConstants.PARAM_LOGIN_TYPE, BrowserConstants.LOGIN_TYPE_PHONE);
            urlBuilder.addQueryParameter(BrowserConstants.PARAM_PHONE, phone);
            urlBuilder.addQueryParameter(BrowserConstants.PARAM_INTER_CODE, interCode);
        }
        return urlBuilder.build().toString();
    }

    public static HttpUrl.Builder getBossDomainBuilder() {
        // Expects an "rmsAPI" entry to exist; its url supplies the scheme and host.
        EnvConfig.Config config = EnvCenter.getInstance().getCurrentConfig().getConfigByKey("rmsAPI");
        URL url;
        try {
            url = new URL(config.url);
        } catch (MalformedURLException e) {
            // A malformed configured URL yields a bare builder with no scheme or host set.
            LogHelper.error(TAG, "getBossDomainBuilder: invalid url", e);
            return new HttpUrl.Builder();
        }

        String hostStr = url.getHost();
        // Example: swimlane "s1" and host "a.b" give "s1-sl-a.b". The HOST_MEITUAN to HOST_SANKUAI
        // replacement then runs on the whole string, swimlane part included.
        if (!StringUtils.isEmpty(config.swimlane)) {
            hostStr = String.format("%1$s-sl-%2$s", config.swimlane, hostStr).replace(BrowserConstants.HOST_MEITUAN, BrowserConstants.HOST_SANKUAI);
        }
        // Only the scheme and host are kept; any port or path of the configured URL is dropped.
        String protocol = url.getProtocol();
        return new HttpUrl.Builder().scheme(protocol).host(hostStr);
    }

    /**
     * Returns null on any parse failure, which buildCompleteUrl checks for.
     */
    public static HttpUrl.Builder builderWithCompleteUrl(String url) {
        try {
            HttpUrl.Builder completeBuilder = HttpUrl.get(url).newBuilder();
            return completeBuilder;
        } catch (Exception e) {
            LogHelper.logError(TAG, e);
        }
        return null;
    }
}
