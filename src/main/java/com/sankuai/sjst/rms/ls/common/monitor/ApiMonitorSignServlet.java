/*
 * Serves a GET check that runs MonitorApiController.testSign and answers with an empty body in the
 * negotiated content type. The controller sits behind a Lazy that the members injector fills in,
 * so it is first resolved on the first request rather than when the servlet is built. Any failure
 * from the check or from the write is rethrown as LSHttpException.
 */
package com.sankuai.sjst.rms.ls.common.monitor;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 监控 签名有效性检测
 */
@Singleton
public class ApiMonitorSignServlet extends BaseServlet {

    @Inject
    protected Lazy<MonitorApiController> monitorApiController;

    @Inject
    ApiMonitorSignServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            final String expectContentType = req.getHeader("Expect-Content-Type");
            // A blank Expect-Content-Type falls back to JSON in UTF-8. The same value is set on
            // the response and passed to sendResponse, so the header and the body agree.
            final String contentType = StringUtils.isBlank(expectContentType) ? "application/json;charset=utf-8" : expectContentType;
            resp.setContentType(contentType);

            monitorApiController.get().testSign();
            ResponseHelper.sendResponse(contentType, resp, null);
        } catch (Exception e) {
            throw new LSHttpException(e);
        }

    }

}
