/*
 * Rejects requests whose client-declared compatible version differs from this local server's
 * version code, before the rest of the filter chain runs. The annotation lists separate exclusion
 * patterns for Android and Windows, covering paths such as login, config sync and monitoring.
 * SessionFilterConfig decides, per app code and URI, whether the check applies at all. A request
 * with no version or version 0 passes unchecked. A mismatch throws RmsException with
 * DEVICE_LOGOUT.
 */
package com.sankuai.sjst.rms.ls.common.session;

import com.sankuai.sjst.local.server.annotation.LsFilter;
import com.sankuai.sjst.local.server.config.config.AppProperties;
import com.sankuai.sjst.local.sever.http.filter.LocalServerFilter;
import com.sankuai.sjst.rms.ls.common.context.RequestContext;
import com.sankuai.sjst.rms.ls.common.exception.RmsException;
import com.sankuai.sjst.rms.ls.common.msg.constants.LsExceptionCode;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * session校验.
 *
 */
@LsFilter(
        androidExclude = "/api/v1/pos/net-status|.*/account/login.*|/api/v1/account/query-users|/api/v1/account/delete-user|/api/v1/pos/unbind-self|/api/admin/.*|/api/monitor/.*|/api/v1/configs/cv|/api/v1/configs/sync|/api/v1/configs/syncbymodule|/api/v1/configs/fetch|/api/v1/configs/ack|/api/v1/account/logout|/api/v1/pos/app-recommand-url|/api/v1/pos/waiter/qr-code-url|/api/v1/pos/app/qr-code-url|/api/print/job/callback|/api/v1/dcb/automation.*",
        priority = 988000,
        windowsExclude = "/api/v1/pos/net-status|/mock.*|.*/account/login.*|/api/v1/account/query-users|/api/v1/account/delete-user|/api/v1/pos/unbind-self|/api/admin/.*|/api/monitor/.*|/api/v1/configs/cv|/api/v1/configs/sync|/api/v1/configs/syncbymodule|/api/v1/configs/fetch|/api/v1/configs/ack|/api/v1/account/logout|/api/v1/pos/app-recommand-url|/api/v1/pos/waiter/qr-code-url|/api/v1/pos/app/qr-code-url|/api/print/job/callback|/api/v1/pos/msg/pull|/api/v1/dcb/automation.*"
)
public class SessionFilter extends LocalServerFilter {

    private static final Logger log = LoggerFactory.getLogger(SessionFilter.class);

    @Override
    public void filter(HttpServletRequest request, HttpServletResponse response, FilterChain chain) throws IOException, ServletException {
        // The check runs before chain.doFilter, so a thrown RmsException stops the request before
        // any downstream filter or handler sees it.
        checkLsVersion(request.getRequestURI());
        chain.doFilter(request, response);
    }

    private void checkLsVersion(String uri) {
        // When the config does not enable filtering for this app code and URI, every request
        // passes whatever its version.
        if (!SessionFilterConfig.enableFilter(RequestContext.getAppCode(), uri)) {
            return;
        }
        Integer requestVersion = RequestContext.getLsCompatiableVersion();
        // Null and 0 both mean the client sent no version, so the request is let through.
        if (requestVersion == null || requestVersion == 0) {
            return;
        }
        // Integer.equals compares values. A request version of 5 against a local version code of 6
        // fails here and the request is rejected.
        if (!requestVersion.equals(AppProperties.getInstance().getVersionCode())) {
            log.info("the session from appCode={} expired. [uri={}][requestVersion={}][lsVersion={}",
                    RequestContext.getAppCode(), uri, requestVersion, AppProperties.getInstance().getVersionCode());
            throw new RmsException(LsExceptionCode.DEVICE_LOGOUT);
        }
    }
}
