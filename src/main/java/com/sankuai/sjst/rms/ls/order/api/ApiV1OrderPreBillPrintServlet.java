/*
 * Handles a POST that prints a pre-bill for one order. It reads the orderId request parameter and
 * passes it to PrintPreBillController.printPreBill. The result is written in the content type from
 * Expect-Content-Type, which here defaults to UTF-8 JSON rather than Thrift. Any exception is
 * rethrown as LSHttpException.
 */
package com.sankuai.sjst.rms.ls.order.api;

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
public class ApiV1OrderPreBillPrintServlet extends BaseServlet {

    /**
     * The controller is fetched on the first print request and reused after that.
     */
    @Inject
    protected Lazy<PrintPreBillController> printPreBillController;

    @Inject
    ApiV1OrderPreBillPrintServlet(){}

    /**
     * 打印预结单
     */
    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectContentType  = req.getHeader("Expect-Content-Type");
            if(StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/json;charset=utf-8";
            }
            resp.setContentType(expectContentType);
            // Read through req.getParameter, so the value can come from the query string or a
            // form-encoded body, and a missing parameter reaches RequestHelper as null.
            String orderId = RequestHelper.getParameter(req.getParameter("orderId"), String.class);
            ResponseHelper.sendResponse(expectContentType, resp, printPreBillController.get().printPreBill(orderId));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }

}
