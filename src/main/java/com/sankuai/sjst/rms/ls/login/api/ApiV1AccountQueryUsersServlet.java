/*
 * Answers GET requests by reading merchantNo, poiId and deviceId from the query string, passing
 * them to AccountController.queryUsers and writing the result in the content type the client asks
 * for. The controller is held as a Lazy, so it is first created on the first request rather than
 * when the singleton servlet is built. Any failure, including one while writing the response, is
 * rethrown as LSHttpException.
 */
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

@Singleton
public class ApiV1AccountQueryUsersServlet extends BaseServlet {

    @Inject
    protected Lazy<AccountController> accountController;

    @Inject
    ApiV1AccountQueryUsersServlet() {

    }

    @Override
    public void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException, ServletException {
        try {

            String expectContentType = req.getHeader("Expect-Content-Type");

            if (StringUtils.isBlank(expectContentType)) {
                // A missing or blank Expect-Content-Type header falls back to JSON in UTF-8. The
                // same value sets the response header and is also passed to ResponseHelper along
                // with the result.
                expectContentType = "application/json;charset=utf-8";
            }
            res.setContentType(expectContentType);
            String merchantNo = RequestHelper.getParameter(req.getParameter("merchantNo"), String.class);
            Integer poiId = RequestHelper.getParameter(req.getParameter("poiId"), Integer.class);
            Integer deviceId = RequestHelper.getParameter(req.getParameter("deviceId"), Integer.class);
            ResponseHelper.sendResponse(expectContentType, res, accountController.get().queryUsers(merchantNo, poiId, deviceId));

        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
