package com.sankuai.sjst.rms.ls.login.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.login.to.DeleteUserReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Deletes a logged-in user of this device (POST /api/v1/account/delete-user). The body holds a
 * DeleteUserReq.
 */
@Singleton
public class ApiV1AccountDeleteUserServlet extends BaseServlet {

    @Inject
    protected Lazy<AccountController> accountController;

    @Inject
    ApiV1AccountDeleteUserServlet() {
    }

    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
        try {
            String expectContentType = req.getHeader("Expect-Content-Type");
            if (StringUtils.isBlank(expectContentType)) {
                expectContentType = "application/x-thrift";
            }
            resp.setContentType(expectContentType);
            DeleteUserReq deleteUserReq = RequestHelper.getRequestBody(req, DeleteUserReq.class);
            ResponseHelper.sendResponse(expectContentType, resp, accountController.get().deleteUser(deleteUserReq));
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
