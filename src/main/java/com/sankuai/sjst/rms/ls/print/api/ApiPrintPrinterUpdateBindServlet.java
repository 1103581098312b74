/*
 * Handles a POST that changes a printer binding: the type and bindId parameters are each read as
 * an int and passed, in that order, to PrinterController.updateBind, whose result is written back
 * in the caller's requested content type. Any exception raised while reading parameters, calling
 * the controller or writing the reply is rethrown wrapped in LSHttpException.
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
public class ApiPrintPrinterUpdateBindServlet extends BaseServlet {

    @Inject
    protected Lazy<PrinterController> printerController;

    @Inject
    ApiPrintPrinterUpdateBindServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            //设置请求响应的格式
            String requestContentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(requestContentType)) {
                requestContentType = "application/x-thrift";
            }
            // The content type is set before the body is sent, because a servlet response ignores
            // header changes once it has been committed.
            resp.setContentType(requestContentType);

            //请求参数处理
            int type = RequestHelper.getParameter(req.getParameter("type"), int.class);
            int bindId = RequestHelper.getParameter(req.getParameter("bindId"), int.class);

            ResponseHelper.sendResponse(requestContentType, resp, this.printerController.get().updateBind(type, bindId));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }

}
