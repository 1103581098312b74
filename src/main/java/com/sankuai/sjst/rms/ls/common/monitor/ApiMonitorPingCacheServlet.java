package com.sankuai.sjst.rms.ls.common.monitor;

import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 监控 缓存连通性检测
 */
@Singleton
public class ApiMonitorPingCacheServlet extends BaseServlet {

    @Inject
    ApiMonitorPingCacheServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            final String expectContentType = req.getHeader("Expect-Content-Type");
            final String contentType = StringUtils.isBlank(expectContentType) ? "application/json;charset=utf-8" : expectContentType;
            resp.setContentType(contentType);

            // Answers with the cached (synced) server time, so the caller sees both that the server answers
            // and what time it currently trusts.
            ResponseHelper.sendResponse(contentType, resp, TimeManager2.getInstance().now());
        } catch (Exception e) {
            throw new LSHttpException(e);
        }

    }

}
