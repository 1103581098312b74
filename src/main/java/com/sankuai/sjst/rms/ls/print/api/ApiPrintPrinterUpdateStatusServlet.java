/*
 * Handles a POST that sets a printer's status: puid is read as a String and status as a boxed
 * Integer, both passed to PrinterController.updateStatus, and the outcome is written back in the
 * negotiated content type. The content type defaults to application/x-thrift, and every exception
 * from parsing, the controller call or the reply is rethrown as an LSHttpException.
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
public class ApiPrintPrinterUpdateStatusServlet extends BaseServlet {

    @Inject
    protected Lazy<PrinterController> printerController;

    @Inject
    ApiPrintPrinterUpdateStatusServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            //设置请求响应的格式
            String requestContentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(requestContentType)) {
                requestContentType = "application/x-thrift";
            }
            resp.setContentType(requestContentType);

            //请求参数处理
            String puid = RequestHelper.getParameter(req.getParameter("puid"), String.class);
            // Read as Integer rather than int, unlike the numeric parameters of the sibling
            // servlets, and passed to the controller without a null check here.
            Integer status = RequestHelper.getParameter(req.getParameter("status"), Integer.class);

            ResponseHelper.sendResponse(requestContentType, resp, this.printerController.get().updateStatus(puid, status));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
