/*
 * Answers POST requests by decoding the body as a VipPrePayReq, passing it to prepay on
 * OrderVipController, and writing the result back. Unlike the JSON defaults of the pay and cancel
 * handlers, a blank Expect-Content-Type header here falls back to application/x-thrift. The lazy
 * controller field is set by the members injector after construction. All errors leave doPost as
 * LSHttpException.
 */
package com.sankuai.sjst.rms.ls.order.api;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.sever.http.exception.LSHttpException;
import com.sankuai.sjst.local.sever.http.helper.RequestHelper;
import com.sankuai.sjst.local.sever.http.helper.ResponseHelper;
import com.sankuai.sjst.local.sever.http.servlet.BaseServlet;
import com.sankuai.sjst.rms.ls.order.to.VipPrePayReq;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

@Singleton
public class ApiV1OrdersVipPrepayServlet extends BaseServlet {

	/**
	 * Set after construction; the controller is created on the first get() in doPost and reused
	 * afterwards.
	 */
	@Inject
	protected Lazy<OrderVipController> orderVipController;
	
	@Inject
	ApiV1OrdersVipPrepayServlet(){
		
	}

	@Override
	public void doPost(HttpServletRequest req, HttpServletResponse resp) throws IOException, ServletException {
		try {
			String contentType = req.getHeader("Expect-Content-Type");
			// A missing or whitespace-only header selects application/x-thrift, so callers that
			// want JSON must send the header explicitly.
			if (StringUtils.isBlank(contentType)) {
				contentType = "application/x-thrift";
			}
			// The header is set before the body is parsed, so it is already in place if parsing
			// fails.
			resp.setContentType(contentType);
			
			// An undecodable body goes directly to the catch, and prepay is not called.
			VipPrePayReq request = RequestHelper.getRequestBody(req, VipPrePayReq.class);
			// The chosen content type sets the response header and is also passed to sendResponse
			// with the result.
			ResponseHelper.sendResponse(contentType, resp,  orderVipController.get().prepay(request));
		} catch (Exception e) {
			// Parsing, controller and output failures all surface as this one exception type.
			throw new LSHttpException(e);
		}
	}

}
