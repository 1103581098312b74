/*
 * Servlet filter that rejects requests from iOS waiter and iOS pad clients whose app version is
 * below the minimum this local server accepts, and passes every other request down the chain. Both
 * checks read the device type, app code and client version from RequestContext, so that context
 * must already hold them for the current request when this filter runs. The annotation supplies
 * per-platform path patterns as regular expressions, plus a priority value for this filter. A
 * failed check throws RmsException with VERSION_CHECK_LOW.
 */
package com.sankuai.sjst.rms.ls.common.compatiable;

import com.sankuai.sjst.local.server.annotation.LsFilter;
import com.sankuai.sjst.local.server.config.PlatformType;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.sever.http.filter.LocalServerFilter;
import com.sankuai.sjst.rms.ls.common.constant.AppCodePlatformTypeMap;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.DeviceType;
import com.sankuai.sjst.rms.ls.common.msg.constants.LsExceptionCode;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 处理兼容性过滤器
 */
@LsFilter(
        androidExclude = "/api/v1/pos/net-status|.*/account/login.*|/api/v1/account/query-users|/api/v1/account/delete-user|/api/v1/pos/unbind-self|/api/admin/.*|/api/monitor/.*|/api/v1/configs/cv|/api/v1/configs/sync|/api/v1/configs/syncbymodule|/api/v1/configs/fetch|/api/v1/configs/ack|/api/v1/account/logout|/api/v1/pos/app-recommand-url|/api/v1/pos/waiter/qr-code-url|/api/v1/pos/app/qr-code-url|/api/print/job/callback|/api/v1/dcb/automation.*",
        windowsExclude = "/api/v1/pos/net-status|/mock.*|.*/account/login.*|/api/v1/account/query-users|/api/v1/account/delete-user|/api/v1/pos/unbind-self|/api/admin/.*|/api/monitor/.*|/api/v1/configs/cv|/api/v1/configs/sync|/api/v1/configs/syncbymodule|/api/v1/configs/fetch|/api/v1/configs/ack|/api/v1/account/logout|/api/v1/pos/app-recommand-url|/api/v1/pos/waiter/qr-code-url|/api/v1/pos/app/qr-code-url|/api/print/job/callback|/api/v1/pos/msg/pull|/api/v1/dcb/automation.*",
        priority = 989000
)
public class CompatiableFilter extends LocalServerFilter {

    private static final Logger log = LoggerFactory.getLogger(CompatiableFilter.class);

    @Override
    public void filter(final HttpServletRequest request, final HttpServletResponse response,
            final FilterChain chain) throws IOException, ServletException {

        // 拦截waiter ios和pad ios不兼容的版本
        iosWaiterNotCompatible();
        iosPadNotCompatible();

        // Reached only when neither check threw, because an RmsException leaves filter before the
        // chain continues.
        chain.doFilter(request, response);
    }

    /**
     * Throws when the device type is a waiter, the app code maps to iOS, and the client version is
     * below the minimum derived from this server's version code. An app code with no platform
     * entry maps to null, which is not IOS, so that request passes.
     */
    private void iosWaiterNotCompatible(){
        if(DeviceType.isWaiter(RequestContext.getDeviceType())
                && AppCodePlatformTypeMap.getPlatformTypeByCode(RequestContext.getAppCode()) == PlatformType.IOS
                && !CompatibleVersionUtil.isCompatibleByAppVersion(AppProperties.getInstance().getVersionCode())){
            throw new RmsException(LsExceptionCode.VERSION_CHECK_LOW);
        }
    }

    /**
     * Same rule as the waiter check, applied to pad devices: iOS pads whose version is too low are
     * rejected.
     */
    private void iosPadNotCompatible(){
        if(DeviceType.isPad(RequestContext.getDeviceType())
                && AppCodePlatformTypeMap.getPlatformTypeByCode(RequestContext.getAppCode()) == PlatformType.IOS
                && !CompatibleVersionUtil.isCompatibleByAppVersion(AppProperties.getInstance().getVersionCode())){
            throw new RmsException(LsExceptionCode.VERSION_CHECK_LOW);
        }
    }
}
