/*
 * Validates client headers before each matched request and copies them into HeaderContext for
 * later code, adding a few of them to the trace context. appInfo, platform and version are
 * required, and a brand longer than 64 characters is refused; each rejection writes a bad-request
 * body and stops the request. Optional headers are stored only when present. deviceType defaults
 * to 1, and the brand falls back from header to cookie to a fixed default. Failures after appInfo
 * is stored clear HeaderContext before stopping, and afterCompletion clears it once the request
 * ends.
 */
package com.sankuai.sjst.erp.skeleton.api.interceptor;

import com.dianping.cat.Cat;
import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.meituan.mtrace.Tracer;
import com.sankuai.sjst.erp.skeleton.api.context.HeaderContext;
import com.sankuai.sjst.erp.skeleton.api.context.LoginContext;
import com.sankuai.sjst.erp.skeleton.api.util.HttpServletResponses;
import com.sankuai.sjst.erp.skeleton.api.util.RestResponse;
import com.sankuai.sjst.erp.skeleton.core.config.SkeletonConfig;
import com.sankuai.sjst.erp.skeleton.core.enums.ErrorCodes;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.util.WebUtils;

/**
 * Header拦截器
 *
 */
public class HeaderInterceptor extends AbstractInterceptor {

    private static final Logger log = LoggerFactory.getLogger(HeaderInterceptor.class);

    @Override
    public boolean preHandle(HttpServletRequest request,
                             HttpServletResponse response, Object handler) throws ServletException,
            IOException {
        // An exception here can leave HeaderContext partly filled, so both catch branches clear
        // it.
        try {
            // 打印开始时候的请求日志
            if (SkeletonConfig.getDebug()) {
                // Debug logging is switched by configuration, and both log lines carry the trace
                // id and Cat message id to tie them together.
                log.info("[HEADER-START({},{})]: LoginContext=[{}], HEADER=[{}]", Tracer.getTraceId(),
                        Cat.getCurrentMessageId(), LoginContext.print(), printHeaders(request));
            }

            // 解析AppInfo
            String appInfo = request.getHeader("appInfo");
            // A missing or empty appInfo is rejected with a bad-request body written straight to
            // the response.
            if (Strings.isNullOrEmpty(appInfo)) {
                HttpServletResponses.writeRestResponse(response, RestResponse.badRequest("appInfo无效"));
                return Boolean.FALSE;
            }
            HeaderContext.setAppInfo(appInfo);

            // 解析Platform
            String platform = request.getHeader("platform");
            if (Strings.isNullOrEmpty(platform)) {
                HttpServletResponses.writeRestResponse(response, RestResponse.badRequest("platform无效"));
                // Spring does not call afterCompletion for an interceptor whose preHandle returned
                // false, so values already stored must be cleared here.
                HeaderContext.clear();
                return Boolean.FALSE;
            }
            // A non-numeric platform throws NumberFormatException, which is an
            // IllegalArgumentException, so the first catch clears the context and rethrows instead
            // of answering here.
            HeaderContext.setPlatform(Integer.parseInt(platform));
            Tracer.putContext("platform", platform);

            // 解析Version
            String version = request.getHeader("version");
            if (Strings.isNullOrEmpty(version)) {
                HttpServletResponses.writeRestResponse(response, RestResponse.badRequest("version无效"));
                HeaderContext.clear();
                return Boolean.FALSE;
            }
            HeaderContext.setVersion(version);
            Tracer.putContext("version", version);

            // 解析VersionCode
            String versionCode = request.getHeader("versionCode");
            // Optional headers from here on are stored only when non-empty; absent ones are simply
            // not set.
            if (!Strings.isNullOrEmpty(versionCode)) {
                HeaderContext.setVersionCode(versionCode);
            }

            // 解析DeviceType，缺省或非法时为1
            String deviceType = request.getHeader("deviceType");
            // deviceType is lenient: a missing or unparsable value such as "abc" is stored as 1
            // and only logged, never rejected.
            if (!Strings.isNullOrEmpty(deviceType)) {
                try {
                    HeaderContext.setDeviceType(Integer.parseInt(deviceType));
                } catch (Exception e) {
                    log.warn(Throwables.getStackTraceAsString(e));
                    HeaderContext.setDeviceType(1);
                }
            } else {
                HeaderContext.setDeviceType(1);
            }

            // 解析DeviceUuid
            String deviceUuid = request.getHeader("deviceUuid");
            if (!Strings.isNullOrEmpty(deviceUuid)) {
                HeaderContext.setDeviceUuid(deviceUuid);
            }

            // 解析DeviceId
            String deviceId = request.getHeader("deviceId");
            if (!Strings.isNullOrEmpty(deviceId)) {
                HeaderContext.setDeviceId(deviceId);
            }

            // 解析Model
            String model = request.getHeader("model");
            if (!Strings.isNullOrEmpty(model)) {
                HeaderContext.setModel(model);
            }

            // 解析Imei
            String imei = request.getHeader("imei");
            if (!Strings.isNullOrEmpty(imei)) {
                HeaderContext.setImei(imei);
            }

            // 解析Channel
            String channel = request.getHeader("channel");
            if (!Strings.isNullOrEmpty(channel)) {
                HeaderContext.setChannel(channel);
            }

            // 解析CityId
            String cityId = request.getHeader("cityId");
            // Unlike deviceType, a non-numeric cityId or poiId gets no default; it reaches the
            // IllegalArgumentException branch and fails the request.
            if (!Strings.isNullOrEmpty(cityId)) {
                HeaderContext.setCityId(Integer.parseInt(cityId));
            }

            // 解析PoiId
            String poiId = request.getHeader("poiId");
            if (!Strings.isNullOrEmpty(poiId)) {
                HeaderContext.setPoiId(Integer.parseInt(poiId));
                // poiId is added to the trace context only after it parses.
                Tracer.putContext("poiId", poiId);
            }

            // 解析SN
            String sn = request.getHeader("sn");
            if (!Strings.isNullOrEmpty(sn)) {
                HeaderContext.setSn(sn);
            }

            // 解析品牌名称
            String posBrand = tryGetBrand(request);
            // tryGetBrand never returns null or empty, so only the length is checked: 64
            // characters pass and 65 are refused.
            if (posBrand.length() > 64) {
                HttpServletResponses.writeRestResponse(response, RestResponse.badRequest("brand无效"));
                HeaderContext.clear();
                return Boolean.FALSE;
            }
            HeaderContext.setBrand(posBrand);
            Tracer.putContext("posBrand", posBrand);

            // 打印结束时候的请求日志
            if (SkeletonConfig.getDebug()) {
                log.info("[HEADER-END({},{})]: LoginContext=[{}], HeaderContext=[{}]", Tracer.getTraceId(),
                        Cat.getCurrentMessageId(), LoginContext.print(), HeaderContext.print());
            }
        } catch (IllegalArgumentException e) {
            // The context is cleared and the exception rethrown so that Spring's exception
            // handling, such as WebExceptionHandler, builds the response.
            HeaderContext.clear();
            throw e;
        } catch (Exception e) {
            // Any other failure is logged with the trace and Cat ids and answered with a generic
            // server error instead of propagating.
            log.error("[HEADER-FAIL({},{})]: LoginContext=[{}], Exception=[{}]", Tracer.getTraceId(), Cat.getCurrentMessageId(),
                    LoginContext.print(), Throwables.getStackTraceAsString(e));
            HttpServletResponses.writeRestResponse(response,
                    RestResponse.serverError(ErrorCodes.SERVER_ERROR.getDescription()));
            HeaderContext.clear();
            return Boolean.FALSE;
        }

        // Only this path lets the request proceed, with HeaderContext populated for the handler.
        return Boolean.TRUE;
    }

    private static final String COOKIE_POS_BRAND = "pos_brand";
    // 品牌先取Header，再取Cookie，都没有时用默认品牌
    private String tryGetBrand(HttpServletRequest request) {
        // Example: with no posBrand header and a cookie pos_brand=abc the brand is abc; with
        // neither, it is the fixed default.
        String brand = request.getHeader("posBrand");
        if (Strings.isNullOrEmpty(brand)) {
            Cookie cookie = WebUtils.getCookie(request, COOKIE_POS_BRAND);
            if (cookie != null && !Strings.isNullOrEmpty(cookie.getValue())) {
                brand = cookie.getValue();
            }
        }
        return Strings.isNullOrEmpty(brand) ? "ACME" : brand;
    }

    @Override
    public void afterCompletion(HttpServletRequest request,
                                HttpServletResponse response,
                                Object handler,
                                Exception e) throws Exception {
        // Runs after the handler and any exception handling finish, but only when preHandle
        // returned true.
        HeaderContext.clear();
    }

    /**
     * 打印Headers
     */
    private Map<String, String> printHeaders(HttpServletRequest request) {
        // Only the first value of a repeated header is kept, because getHeader returns the first.
        Map<String, String> requestHeaders = Maps.newHashMap();
        Enumeration<String> headerNames = request.getHeaderNames();
        while (headerNames.hasMoreElements()) {
            String headerName = headerNames.nextElement();
            // Headers listed in the configured sensitive fields are left out of the debug log
            // entirely.
            if (SkeletonConfig.getSensitiveFields().contains(headerName)) {
                continue;
            }
            requestHeaders.put(headerName, request.getHeader(headerName));
        }
        return requestHeaders;
    }

}
