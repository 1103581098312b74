package com.sankuai.sjst.local.sever.http.filter;

import com.sankuai.sjst.local.server.annotation.LsFilter;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Fills the request's RequestContext from the headers the devices send with every local server
 * call (the waiter app: p store, a account, d device, dt device type, v version, cv config
 * version, u union id, ma mac address, appCode, appCodeFlavor, loginToken, mock, mockToken,
 * businessTest, lsVersion the local server version the device is built for, lsTraceId and
 * Monitor-TraceId, X-Forwarded-For its address), and clears it when the request is done. It runs
 * right after XmFilter, before the filters that read the context.
 */
@LsFilter(priority = 990000)
public class RequestContextFilter extends LocalServerFilter {

    @Override
    public void filter(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        Integer deviceType = toInteger(request.getHeader("dt"));
        RequestContext.set(RequestContext.Context.builder()
                .poiId(toInteger(request.getHeader("p")))
                .accountId(toInteger(request.getHeader("a")))
                .deviceId(toInteger(request.getHeader("d")))
                .deviceType(deviceType == null ? null : DeviceType.getByType(deviceType))
                .version(toInteger(request.getHeader("v")))
                .configVersion(toLong(request.getHeader("cv")))
                .unionId(request.getHeader("u"))
                .ipAddress(clientIp(request))
                .macAddress(request.getHeader("ma"))
                .appCode(toInteger(request.getHeader("appCode")))
                .appCodeFlavor(toInteger(request.getHeader("appCodeFlavor")))
                .loginToken(request.getHeader("loginToken"))
                .mock(toBoolean(request.getHeader("mock")))
                .mockToken(request.getHeader("mockToken"))
                .businessTest(toBoolean(request.getHeader("businessTest")))
                .lsCompatibleVersion(toInteger(request.getHeader("lsVersion")))
                .traceId(request.getHeader("lsTraceId"))
                .monitorTraceId(request.getHeader("Monitor-TraceId"))
                .build());
        try {
            chain.doFilter(request, response);
        } finally {
            RequestContext.clear();
        }
    }

    private static String clientIp(HttpServletRequest request) {
        String forwardedFor = request.getHeader("X-Forwarded-For");
        return forwardedFor == null || forwardedFor.trim().isEmpty() ? request.getRemoteAddr() : forwardedFor;
    }

    private static Integer toInteger(String value) {
        try {
            return value == null || value.trim().isEmpty() ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Long toLong(String value) {
        try {
            return value == null || value.trim().isEmpty() ? null : Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Boolean toBoolean(String value) {
        return value == null || value.trim().isEmpty() ? null : Boolean.valueOf(value.trim());
    }
}
