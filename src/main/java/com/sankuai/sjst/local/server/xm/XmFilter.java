/*
 * Tags each HTTP request with the messaging user it comes from. The filter echoes the sessionId,
 * time and xm_request_task_id request headers onto the response. It then builds a UserInfo from
 * the dxid and XM-DEVICE-TYPE headers, stores it in a thread-local readable through get, and
 * reports it to the XmRegister held by MultiXmClient, if there is one. Finally it passes the
 * request down the chain.
 */
package com.sankuai.sjst.local.server.xm;

import com.sankuai.sjst.local.server.annotation.LsFilter;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.filter.LocalServerFilter;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: xm过滤器
 */
@LsFilter(priority = 998000)
public class XmFilter extends LocalServerFilter {

    public static final String SESSION_ID = "sessionId";
    public static final String TIME = "time";

    public static final String DXID = "dxid";
    public static final String DEVICE_TYPE = "dt";
    public static final String DEVICE_ID = "d";
    public static final String POI_ID = "p";
    public static final String X_FORWARDED_FOR = "X-FORWARDED-FOR";
    public static final String XM_DEVICE_TYPE = "XM-DEVICE-TYPE";


    private static void set(UserInfo userInfo) {
        USER_INFO_THREAD_LOCAL.set(userInfo);
    }

    public static UserInfo get() {
        return USER_INFO_THREAD_LOCAL.get();
    }

    public static void reset() {
        USER_INFO_THREAD_LOCAL.set(null);
    }

    private static final ThreadLocal<UserInfo> USER_INFO_THREAD_LOCAL = new ThreadLocal<>();

    private static final Logger log = LoggerFactory.getLogger(XmFilter.class);

    @Override
    public void filter(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        // The thread-local is cleared first because servlet threads serve many requests; without
        // this, a request with no dxid would see the previous request's user.
        reset();
        String sessionId = request.getHeader(SESSION_ID);
        if (StringUtils.isNotBlank(sessionId)) {
            response.addHeader(SESSION_ID, sessionId);
        }
        String time = request.getHeader(TIME);
        if (StringUtils.isNotBlank(time)) {
            response.addHeader(TIME, time);
        }

        String requestTaskId = request.getHeader("xm_request_task_id");
        if (StringUtils.isNotBlank(requestTaskId)) {
            /*添加xm 任务*/
            response.addHeader("xm_request_task_id", requestTaskId);
        }

        String dxid = request.getHeader(DXID);
        // Device type defaults to 1 when the header is blank. A numeric header is parsed as an int
        // and narrowed to short: "3" gives 3, while 70000 wraps to 4464.
        short deviceType = 1;
        String dts = request.getHeader(XM_DEVICE_TYPE);
        if (StringUtils.isNotBlank(dts)) {
            deviceType = (short) Integer.parseInt(dts);
        }

        // Without dxid no user is set, and get returns null for this request. With dxid "12345"
        // the user gets uid 12345 and the configured xm app id.
        if (StringUtils.isNotBlank(dxid)) {
            UserInfo userInfo = new UserInfo();
            userInfo.setAppId(AppProperties.getInstance().getXmConfig().getAppId());
            userInfo.setDeviceType(deviceType);
            userInfo.setUid(Long.parseLong(dxid));
            set(userInfo);
            XmRegister xmRegister = MultiXmClient.getXmRegister();
            if (xmRegister != null) {
                xmRegister.connect(request, userInfo);
            }
        }

        chain.doFilter(request, response);
    }

    /**
     * Prefers the forwarded-for header, trying both spellings, and falls back to the socket's
     * remote address.
     */
    private String getClientIp(HttpServletRequest request) {
        String x_forwarded_for = request.getHeader(X_FORWARDED_FOR);
        if (StringUtils.isBlank(x_forwarded_for)) {
            x_forwarded_for = request.getHeader("X-Forwarded-For");
        }
        if (StringUtils.isNotBlank(x_forwarded_for)) {
            return x_forwarded_for;
        }
        return request.getRemoteAddr();
    }
}
