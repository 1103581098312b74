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
 * 监控 服务存活检测
 */
@Singleton
public class ApiMonitorAliveServlet extends BaseServlet {

    @Inject
    ApiMonitorAliveServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            final String expectContentType = req.getHeader("Expect-Content-Type");
            final String contentType = StringUtils.isBlank(expectContentType) ? "application/json;charset=utf-8" : expectContentType;
            resp.setContentType(contentType);

            // Reaching this point means the http server and its dispatch work; the body is just true.
            ResponseHelper.sendResponse(contentType, resp, true);
        } catch (Exception e) {
            throw new LSHttpException(e);
        }

    }

}
