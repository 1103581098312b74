/*
 * Serves the order debt payment print call: a POST body is read as a PrintTO, handed to
 * PrintController.orderDebtPay, and the result is written back in the format the caller asked for.
 */
package com.sankuai.sjst.rms.ls.print.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.print.api.to.PrintTO;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * @desc:订单欠款支付打印
 */
@Singleton
public class ApiPrintOrderDebtPayServlet extends BaseServlet {
    /**
     * Set by the members injector after construction; the controller is only obtained on the first
     * get().
     */
    @Inject
    protected Lazy<PrintController> printController;

    @Inject
    ApiPrintOrderDebtPayServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            // A blank header falls back to application/x-thrift; the same value drives
            // setContentType and sendResponse, so the header and the body agree.
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/x-thrift";
            }
            resp.setContentType(contentType);
            PrintTO request = RequestHelper.getRequestBody(req, PrintTO.class);
            ResponseHelper.sendResponse(contentType, resp, printController.get().orderDebtPay(request));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
