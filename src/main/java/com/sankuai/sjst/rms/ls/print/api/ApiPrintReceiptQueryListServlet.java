/*
 * Answers a GET that lists receipts by calling ConfigController.receiptQueryList, reading no
 * request parameters, and writes the result back in the content type named by Expect-Content-Type
 * or, when that header is blank, application/x-thrift. ConfigController is reached through a Lazy,
 * so it is obtained on the first request.
 */
package com.sankuai.sjst.rms.ls.print.api;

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

@Singleton
public class ApiPrintReceiptQueryListServlet extends BaseServlet {

    @Inject
    protected Lazy<ConfigController> configController;

    @Inject
    ApiPrintReceiptQueryListServlet() {
    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            //设置请求响应的格式
            String requestContentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(requestContentType)) {
                requestContentType = "application/x-thrift";
            }
            resp.setContentType(requestContentType);

            //请求处理
            ResponseHelper.sendResponse(requestContentType, resp, this.configController.get().receiptQueryList());
        } catch (Exception e) {
            // All exceptions, including ones raised while writing the response, reach the caller
            // of doGet as an LSHttpException.
            throw new LSHttpException(e);
        }
    }

}
