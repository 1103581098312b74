package com.sankuai.sjst.rms.ls.common.monitor;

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
 * 监控 连通性检测
 */
@Singleton
public class ApiMonitorPingServlet extends BaseServlet {

    @Inject
    ApiMonitorPingServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            final String expectContentType = req.getHeader("Expect-Content-Type");
            final String contentType = StringUtils.isBlank(expectContentType) ? "application/json;charset=utf-8" : expectContentType;
            resp.setContentType(contentType);

            // Answers "pong" so a caller can tell this server from any other listener on the port.
            ResponseHelper.sendResponse(contentType, resp, "pong");
        } catch (Exception e) {
            throw new LSHttpException(e);
        }

    }

}
