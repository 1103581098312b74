/*
 * Answers POST requests that supply orderId and orderVersion as request parameters rather than in
 * a body. It passes them to autoMemberPrice on OrderVipController and writes the result in the
 * type named by Expect-Content-Type, defaulting to JSON in UTF-8. The lazy controller field is set
 * by the members injector after construction, and any error is rethrown as LSHttpException.
 */
package com.sankuai.sjst.rms.ls.order.api;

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
public class ApiV1OrdersVipPriceServlet extends BaseServlet {

	/**
	 * Lazy, so the controller is created by the first request that reaches doPost and reused by
	 * later ones.
	 */
	@Inject
	protected Lazy<OrderVipController> orderVipController;

	@Inject
	ApiV1OrdersVipPriceServlet() {

	}

	@Override
	public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
		try {
			String contentType = req.getHeader("Expect-Content-Type");
			// Null and whitespace-only headers both fall back to the JSON default.
			if (StringUtils.isBlank(contentType)) {
				contentType = "application/json;charset=utf-8";
			}
			// Set before the parameters are converted, so the header is already in place if
			// conversion fails.
			resp.setContentType(contentType);

			// Read through getParameter, so these values come from the query string or form data,
			// not from a JSON body.
			String orderId = RequestHelper.getParameter(req.getParameter("orderId"), String.class);
			// Converted to a primitive int before the controller is called; a failure in this step
			// goes to the catch.
			int orderVersion = RequestHelper.getParameter(req.getParameter("orderVersion"), int.class);
			ResponseHelper.sendResponse(contentType, resp, orderVipController.get().autoMemberPrice(orderId, orderVersion));
		} catch (Exception e) {
			// Conversion, controller and output errors all surface as LSHttpException.
			throw new LSHttpException(e);
		}
	}


}
