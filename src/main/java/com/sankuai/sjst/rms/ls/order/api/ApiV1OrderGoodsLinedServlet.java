/*
 * Handles a POST that calls OrderGoodsController.lined. It passes a GoodsOperateReq parsed from
 * the request body and a cancel flag taken from the request parameters. The controller's result is
 * written back in the format named by the Expect-Content-Type header, with UTF-8 JSON as the
 * default.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.GoodsOperateReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1OrderGoodsLinedServlet extends BaseServlet {

    /**
     * Lazy, so the controller is resolved on the first request rather than when the servlet is
     * built.
     */
    @Inject
    protected Lazy<OrderGoodsController> orderGoodsController;

    @Inject
    ApiV1OrderGoodsLinedServlet(){

    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            // Unlike ApiV1OrderCancelServlet and ApiV1OrderDetailServlet, a blank header here
            // defaults to UTF-8 JSON rather than Thrift.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            resp.setContentType(contentType);

            GoodsOperateReq goodsOperateReq = RequestHelper.getRequestBody(req, GoodsOperateReq.class);
            // cancel is read from the request parameters, not from the body, and is passed to
            // lined as a boxed Boolean without further checks.
            Boolean cancel = RequestHelper.getParameter(req.getParameter("cancel"), Boolean.class);
            ResponseHelper.sendResponse(contentType, resp, orderGoodsController.get().lined(goodsOperateReq, cancel));
        } catch (Exception e) {
            // All failures surface as LSHttpException.
            throw new LSHttpException(e);
        }

    }

}
