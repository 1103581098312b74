/*
 * Handles a POST that updates a printer: the body is read into a PrinterSaveReq, passed to
 * PrinterController.update, and the result is written back in the caller's chosen content type.
 * The PrinterController comes through a Lazy, so it is first obtained on the first request
 * handled; any exception on that path is rethrown wrapped in LSHttpException.
 */
package com.sankuai.sjst.rms.ls.print.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.print.api.to.PrinterSaveReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiPrintPrinterUpdateServlet extends BaseServlet {

    @Inject
    protected Lazy<PrinterController> printerController;

    @Inject
    ApiPrintPrinterUpdateServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            //设置请求响应的格式
            String requestContentType = req.getHeader("Expect-Content-Type");
            // The header value is not checked further; whatever non-blank string the client sends
            // becomes the response content type.
            if (StringUtils.isBlank(requestContentType)) {
                requestContentType = "application/x-thrift";
            }
            resp.setContentType(requestContentType);

            //请求转换成对应的实体类型
            PrinterSaveReq request = RequestHelper.getRequestBody(req, PrinterSaveReq.class);

            ResponseHelper.sendResponse(requestContentType, resp, this.printerController.get().update(request));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }

    }

}
