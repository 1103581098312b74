/*
 * Adds the cloud call headers to every outgoing request, optionally checks the cached network
 * state, and records online or offline status from the outcome. The header set depends on whether
 * the request carries a non-blank delayed-token header and a delayed user is present in
 * MasterPosContext: then identity values come from that user, otherwise from MasterPosContext and
 * RequestContext. Every request also gets the business-test flag. A response from the chain marks
 * the network online, and an IOException from the call marks it offline.
 */
package com.sankuai.sjst.rms.ls.common.cloud.interceptor;

import com.google.common.base.MoreObjects;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.raw.Response2;
import com.sankuai.sjst.local.server.config.PlatformType;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.ls.common.cloud.NetUtil;
import com.sankuai.sjst.rms.ls.common.common.SettingUtil;
import com.sankuai.sjst.rms.ls.common.constant.HeaderEnum;
import com.sankuai.sjst.rms.ls.common.context.MasterPosContext;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.exception.CloudOfflineException;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Header拦截器
 */
public class HeaderInterceptor implements Interceptor2 {

    private static final Logger log = LoggerFactory.getLogger(HeaderInterceptor.class);

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Request customization: add request headers
        Request.Builder requestBuilder = request.newBuilder();

        /** 此逻辑是，如果要调用延时，headerMap中要放入"delayed-token"值用来代表标志位，且delayedUser不为null。  */
        if (StringUtils.isNotBlank(request.header("delayed-token")) && MasterPosContext.getDelayedUser() != null) {
            // Both conditions are needed because fillDelayedHeader dereferences getDelayedUser()
            // without a null check.
            fillDelayedHeader(requestBuilder);
        } else {
            fillNormalHeader(requestBuilder);
        }
        // The Boolean must not be null here, since toString on null would throw a
        // NullPointerException.
        Boolean businessTest = HostContext.isBusinessTest();
        requestBuilder.addHeader(HeaderEnum.BUSINESS_TEST.getName(), businessTest.toString());
        Request newRequest = requestBuilder.build();
        try {
            // 判断网络状态
            if (SettingUtil.switchCheckNetStatus()) {
                // The check is skipped only when the request carries check-net-status exactly
                // equal to false; a missing header or any other value keeps it.
                String check = newRequest.header("check-net-status");
                if (check == null || !StringUtils.safeEquals(check, "false")) {
                    if (!NetUtil.isOnlineWithCache()) {
                        throw new CloudOfflineException();
                    }
                }
            }
            Response2 response2 = chain.proceed(newRequest);
            // Reaching here means the round trip produced a response, so the status is set online
            // whatever the HTTP status code is.
            NetUtil.setOnlineStatus(true);
            return response2;
        } catch (IOException e) {
            // Rethrown after marking offline so the failure still reaches the caller.
            NetUtil.setOnlineStatus(false);
            throw e;
        }
    }

    /**
     * Identity comes from MasterPosContext with nulls turned into empty strings; appCode is 41 on
     * Android and 42 on any other platform type, and deviceId and masterDeviceId both carry the
     * master device id.
     */
    private void fillNormalHeader(Request.Builder requestBuilder) {
        requestBuilder.addHeader("Content-Type", "application/json;charset=UTF-8")
                .addHeader("Accept", "application/json")
                .addHeader("appCode", HostContext.getPlatformType().equals(PlatformType.ANDROID) ? "41" : "42")
                .addHeader("versionName", AppProperties.getInstance().getVersionName())
                .addHeader("versionCode", String.valueOf(AppProperties.getInstance().getVersionCode()))
                .addHeader("deviceId", MasterPosContext.getDeviceId() == null ? "" : String.valueOf(MasterPosContext.getDeviceId()))
                .addHeader("masterDeviceId", MasterPosContext.getDeviceId() == null ? "" : String.valueOf(MasterPosContext.getDeviceId()))
                .addHeader("unionId", MoreObjects.firstNonNull(MasterPosContext.getUnionId(), ""))
                .addHeader("model", MoreObjects.firstNonNull(HostContext.getModel(), ""))
                .addHeader("merchantNo", MoreObjects.firstNonNull(MasterPosContext.getMerchantNo(), ""))
                .addHeader("brand", MoreObjects.firstNonNull(HostContext.getBrand(), ""))
                .addHeader("deviceType", MoreObjects.firstNonNull(RequestContext.getDeviceType() != null ?
                        String.valueOf(RequestContext.getDeviceType().getType()) : "" , ""));
        // The swimlane header is added only when the environment names a non-blank lane.
        if (StringUtils.isNotBlank(HostContext.getAppEnv().getSwimLane())) {
            requestBuilder.addHeader("swimlane", HostContext.getAppEnv().getSwimLane());
        }
        // Mock情况下登录token单独处理
        if (RequestContext.isMock()) {
            // In mock mode a blank mock token is replaced by a fixed token string.
            requestBuilder.addHeader("loginToken", StringUtils.isBlank(RequestContext.getMockToken()) ?
                            "mock:19000:10021:987:111155444:1234" : RequestContext.getMockToken());
        } else {
            // A request-scoped login token wins over the master device token; if both are null the
            // header is empty.
            requestBuilder.addHeader("loginToken", MoreObjects.firstNonNull(
                    (RequestContext.getLoginToken() != null ? RequestContext.getLoginToken() : MasterPosContext.getToken()), ""));
        }
        // customerDeviceId is the device of the current request, separate from the master device
        // id set above.
        requestBuilder.addHeader("customerDeviceId",
                RequestContext.getDeviceId() == null ? "" : String.valueOf(RequestContext.getDeviceId()));
    }

    /**
     * Same headers as fillNormalHeader, but identity comes from the delayed user; it adds no
     * deviceType or customerDeviceId and has no mock branch.
     */
    private void fillDelayedHeader(Request.Builder requestBuilder) {

        requestBuilder.addHeader("Content-Type", "application/json;charset=UTF-8")
                .addHeader("Accept", "application/json")
                .addHeader("appCode", HostContext.getPlatformType().equals(PlatformType.ANDROID) ? "41" : "42")
                .addHeader("versionName", AppProperties.getInstance().getVersionName())
                .addHeader("versionCode", String.valueOf(AppProperties.getInstance().getVersionCode()))
                .addHeader("deviceId", String.valueOf(MasterPosContext.getDelayedUser().getDeviceId()))
                .addHeader("masterDeviceId", String.valueOf(MasterPosContext.getDelayedUser().getDeviceId()))
                .addHeader("unionId", MoreObjects.firstNonNull(MasterPosContext.getDelayedUser().getUnionId(), ""))
                .addHeader("model", MoreObjects.firstNonNull(HostContext.getModel(), ""))
                .addHeader("merchantNo", MoreObjects.firstNonNull(MasterPosContext.getDelayedUser().getMerchantNo(), ""))
                .addHeader("brand", MoreObjects.firstNonNull(HostContext.getBrand(), ""));
        if (StringUtils.isNotBlank(HostContext.getAppEnv().getSwimLane())) {
            requestBuilder.addHeader("swimlane", HostContext.getAppEnv().getSwimLane());
        }
        // A request-scoped login token still overrides the delayed user's token.
        requestBuilder.addHeader("loginToken", MoreObjects.firstNonNull(
                RequestContext.getLoginToken() != null ?
                        RequestContext.getLoginToken() : MasterPosContext.getDelayedUser().getToken(), ""));
    }
}
