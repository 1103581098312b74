/*
 * Answers POST requests by decoding the body as a VipPayReq, passing it to pay on
 * OrderVipController, and sending the result back in the type named by the Expect-Content-Type
 * header. When that header is blank it uses JSON in UTF-8. The controller field is lazy and is set
 * by the members injector after construction. Any exception inside doPost is rethrown as
 * LSHttpException.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.VipPayReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1OrdersVipPayServlet extends BaseServlet {

    @Inject
    ApiV1OrdersVipPayServlet(){
    }

    /**
     * Holds a lazy wrapper, so the first request triggers creation of the controller and later
     * requests reuse it.
     */
    @Inject
    protected Lazy<OrderVipController> orderVipController;


    @Override
    public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
      try {
          // For example, a header value of application/x-thrift replaces the JSON default for both
          // the Content-Type and the sendResponse call.
          String contentType = req.getHeader("Expect-Content-Type");
          // Null and whitespace-only headers both fall back to the default.
          if (StringUtils.isBlank(contentType)) {
              contentType = "application/json;charset=utf-8";
          }
          // The header is set before any parsing or controller work, so it is in place even when a
          // later step throws.
          resp.setContentType(contentType);
          // A body that cannot be decoded as VipPayReq ends in the catch below.
          VipPayReq request = RequestHelper.getRequestBody(req, VipPayReq.class);
          ResponseHelper.sendResponse(contentType, resp, orderVipController.get().pay(request));
      }catch (Exception e){
          throw new LSHttpException(e);
      }
    }
}
