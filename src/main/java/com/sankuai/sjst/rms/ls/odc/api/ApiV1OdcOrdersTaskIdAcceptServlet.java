/*
 * Accepts one order over HTTP POST. It pulls the task id out of the request path, converts it to
 * Long, and passes it to OdcOrderController.merchantAcceptOrder. The result is written in the
 * content type named by Expect-Content-Type, defaulting to UTF-8 JSON. Any Exception becomes
 * LSHttpException.
 */
package com.sankuai.sjst.rms.ls.odc.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;

import dagger.Lazy;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * @filename:ApiV1OdcOrdersTaskIdAcceptServlet.java
 * @description: ApiV1OdcOrdersTaskIdAcceptServlet
 */
@Singleton
public class ApiV1OdcOrdersTaskIdAcceptServlet extends BaseServlet {

    /**
     * Lazy, so the controller is created on the first POST rather than when the servlet is built.
     */
    @Inject
    protected Lazy<OdcOrderController> odcOrderController;

    @Inject
    ApiV1OdcOrdersTaskIdAcceptServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            resp.setContentType(contentType);
            Map<String,String> pathMap = new HashMap<>();
            // A new MessageFormat is built per request. MessageFormat is not thread-safe, and this
            // singleton servlet serves requests concurrently.
            MessageFormat odcOrdersListPathMessageFormat = new MessageFormat("/api/v1/odc/orders/{0}/accept");
            String pathUrl = req.getRequestURI();
            // The URI must start exactly with the pattern's prefix; otherwise parse throws
            // ParseException, which ends as LSHttpException. For example,
            // "/api/v1/odc/orders/123/accept" gives parse[0] = "123".
            Object[] parse = odcOrdersListPathMessageFormat.parse(pathUrl);
            pathMap.put("taskId", (String) parse[0]);
            // The one-entry map only carries the string under "taskId". "123" becomes Long 123
            // before it is passed to the controller.
            Long taskId = RequestHelper.getParameter(pathMap.get("taskId"), Long.class);
            ResponseHelper.sendResponse(contentType, resp, odcOrderController.get().merchantAcceptOrder(taskId));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
