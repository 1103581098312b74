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
 * 监控 重新同步时间
 */
@Singleton
public class ApiMonitorTimeResetServlet extends BaseServlet {

    @Inject
    ApiMonitorTimeResetServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            final String expectContentType = req.getHeader("Expect-Content-Type");
            final String contentType = StringUtils.isBlank(expectContentType) ? "application/json;charset=utf-8" : expectContentType;
            resp.setContentType(contentType);

            TimeManager2.getInstance().sync();
            // The body is null, so a normal reply only means the call returned without throwing.
            ResponseHelper.sendResponse(contentType, resp, null);
        } catch (Exception e) {
            throw new LSHttpException(e);
        }

    }

}
