/*
 * Handles a POST that parses the request body into a GoodsOperateReq and passes it to
 * OrderGoodsController.retreat. The result is written back in the format named by the
 * Expect-Content-Type header, with UTF-8 JSON as the default.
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
public class ApiV1OrderGoodsRetreatServlet extends BaseServlet {

    /**
     * Resolved lazily on the first request; the members injector assigns this field.
     */
    @Inject
    protected Lazy<OrderGoodsController> orderGoodsController;

    @Inject
    ApiV1OrderGoodsRetreatServlet(){

    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String contentType = req.getHeader("Expect-Content-Type");
            // An absent or blank header selects UTF-8 JSON. That value is set on the response and
            // passed to sendResponse so both agree.
            if (StringUtils.isBlank(contentType)) {
                contentType = "application/json;charset=utf-8";
            }
            resp.setContentType(contentType);

            GoodsOperateReq goodsOperateReq = RequestHelper.getRequestBody(req, GoodsOperateReq.class);
            ResponseHelper.sendResponse(contentType, resp, orderGoodsController.get().retreat(goodsOperateReq));
        } catch (Exception e) {
            // Any exception, whether from parsing, the controller or the write, is rethrown
            // wrapped in LSHttpException.
            throw new LSHttpException(e);
        }

    }

}
