/*
 * Handles a POST that updates a printer's configuration: the request body is converted to a
 * PrinterUpdateConfigReq by RequestHelper.getRequestBody, passed to
 * PrinterController.updateConfig, and the returned value is sent back with the negotiated content
 * type. The controller is resolved through a Lazy on first use, and every exception is rethrown as
 * an LSHttpException.
 */
package com.sankuai.sjst.rms.ls.print.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterUpdateConfigReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiPrintPrinterUpdateConfigServlet extends BaseServlet {

    @Inject
    protected Lazy<PrinterController> printerController;

    @Inject
    ApiPrintPrinterUpdateConfigServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            //设置请求响应的格式
            String requestContentType = req.getHeader("Expect-Content-Type");
            // Example: a request without Expect-Content-Type is answered as application/x-thrift,
            // while one sending application/json keeps application/json for the response.
            if(StringUtils.isBlank(requestContentType)){
                requestContentType = "application/x-thrift";
            }
            resp.setContentType(requestContentType);

            //请求转换成对应的实体类型
            PrinterUpdateConfigReq request = RequestHelper.getRequestBody(req, PrinterUpdateConfigReq.class);

            ResponseHelper.sendResponse(requestContentType, resp, this.printerController.get().updateConfig(request));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }

    }

}
