/*
 * Handles a POST whose body is a RotaImprestMoneyInfoTo, passes it to
 * RotaDataDetailController.updateImprestMoney, and sends back the result. It is the write
 * counterpart of the imprest-money query servlet, but its default content type is JSON in UTF-8
 * rather than thrift. Errors are wrapped in LSHttpException.
 */
package com.sankuai.sjst.rms.ls.rota.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.rota.to.detail.RotaImprestMoneyInfoTo;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * @Description 交班备用金更新servlet的 class 类
 */
@Singleton
public class ApiV1RotaDetailImprestMoneyUpdateServlet extends BaseServlet {

    /**
     * The controller is resolved on the first request and then reused. It is the same controller
     * type the query servlet uses, held in its own Lazy.
     */
    @Inject
    protected Lazy<RotaDataDetailController> rotaDataDetailController;

    @Inject
    ApiV1RotaDetailImprestMoneyUpdateServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {

        try {
            String contentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(contentType)) {
                // Unlike the query and coupon servlets, the fallback here is JSON, so a client
                // reading both imprest-money endpoints without the header gets different formats.
                contentType = "application/json;charset=utf-8";
            }
            resp.setContentType(contentType);
            final RotaImprestMoneyInfoTo rotaImprestMoneyTo = RequestHelper.getRequestBody(req, RotaImprestMoneyInfoTo.class);
            ResponseHelper.sendResponse(contentType, resp, rotaDataDetailController.get().updateImprestMoney(rotaImprestMoneyTo));
        } catch (Exception e) {
            // Parse failures and errors in updateImprestMoney both leave wrapped in
            // LSHttpException.
            throw new LSHttpException(e);
        }
    }
}
