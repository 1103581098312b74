/*
 * Handles POST requests carrying a list of OrderGoodsStockInfo entries in the body. The whole list
 * is passed to the controller's batchUpdateGoodsStock in a single call, and its result is written
 * in the format requested by Expect-Content-Type. The controller is created lazily on the first
 * request.
 */
package com.sankuai.sjst.rms.ls.goods.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.goods.pojo.OrderGoodsStockInfo;

import dagger.Lazy;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1GoodsSalePlanUpdateStockServlet extends BaseServlet {

    @Inject
    protected Lazy<GoodsSalePlanController> goodsSalePlanController;

    @Inject
    ApiV1GoodsSalePlanUpdateStockServlet() {}

    @Override
    public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String expectContentType = request.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                // When the header is missing or blank, the response is UTF-8 JSON.
                expectContentType = "application/json;charset=utf-8";
            }
            // The content type must be set before the response body is written, so this step comes
            // ahead of parsing and the controller call.
            response.setContentType(expectContentType);
            // The body is decoded as a collection, one OrderGoodsStockInfo per element, rather
            // than as a single object.
            List<OrderGoodsStockInfo> orderGoodsStockInfos = RequestHelper.getRequestBodyCollection(request, OrderGoodsStockInfo.class);
            ResponseHelper.sendResponse(expectContentType, response, goodsSalePlanController.get().batchUpdateGoodsStock(orderGoodsStockInfos));
        } catch (Exception e) {
            // Any Exception from decoding the list or from the batch update is rethrown as
            // LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
