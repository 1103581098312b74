/*
 * Answers GET requests with the result of RotaValidateController.hasOnDutyShift(). ResponseHelper
 * writes it in the content type the client names in the Expect-Content-Type header, or in UTF-8
 * JSON when that header is blank.
 */
package com.sankuai.sjst.rms.ls.rota.api;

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
public class ApiV1RotaValidateOnDutyServlet extends BaseServlet {

    /**
     * Because this is a Lazy, the controller is first obtained on the first request, not when the
     * servlet is built.
     */
    @Inject
    protected Lazy<RotaValidateController> rotaValidateController;

    @Inject
    ApiV1RotaValidateOnDutyServlet() {
    }

    @Override
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        try {
            String contentType = request.getHeader("Expect-Content-Type");
            if(StringUtils.isBlank(contentType)){
                contentType = "application/json;charset=utf-8";
            }
            response.setContentType(contentType);
            // The same content type is set on the response and handed to ResponseHelper, so the
            // header and the body format agree.
            ResponseHelper.sendResponse(contentType, response,rotaValidateController.get().hasOnDutyShift() );
        } catch (Exception e) {
            throw new LSHttpException(e);
        }
    }
}
