package com.sankuai.sjst.rms.ls.login.api;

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

/**
 * Logout (POST /api/v1/account/logout). isKickOff comes from the request parameters and tells a
 * kick-off by the back office from a normal logout; null counts as false.
 */
@Singleton
public class ApiV1AccountLogoutServlet extends BaseServlet {

    @Inject
    protected Lazy<AccountController> accountController;

    @Inject
    ApiV1AccountLogoutServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectContentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/json;charset=utf-8";
            }
            resp.setContentType(expectContentType);
            Boolean isKickOff = RequestHelper.getParameter(req.getParameter("isKickOff"), Boolean.class);
            ResponseHelper.sendResponse(expectContentType, resp, accountController.get().logout(isKickOff));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
