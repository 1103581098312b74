/*
 * Answers a GET for a single printer: the printerId query parameter is read as an int, handed to
 * PrinterController.queryOne, and the result is written back in the content type the caller asks
 * for. The controller sits behind a Lazy, so it is fetched on the first request, not when the
 * servlet is built.
 */
package com.sankuai.sjst.rms.ls.print.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiPrintPrinterQueryOneServlet extends BaseServlet {

    @Inject
    protected Lazy<PrinterController> printerController;

    @Inject
    ApiPrintPrinterQueryOneServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            //设置请求响应的格式
            String requestContentType = req.getHeader("Expect-Content-Type");
            // No Expect-Content-Type header, or a blank one, falls back to application/x-thrift;
            // the chosen value both sets the response type and goes to sendResponse along with the
            // controller result.
            if (StringUtils.isBlank(requestContentType)) {
                requestContentType = "application/x-thrift";
            }
            resp.setContentType(requestContentType);

            //请求处理
            int printerId = RequestHelper.getParameter(req.getParameter("printerId"), int.class);
            ResponseHelper.sendResponse(requestContentType, resp, this.printerController.get().queryOne(printerId));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }

}
