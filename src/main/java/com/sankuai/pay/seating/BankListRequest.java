/*
 * Fetches the bank list with a plain GET to a path on the maoyan base URL, and sends no form body.
 */
package com.sankuai.pay.seating;

import com.sankuai.pay.seating.bean.CateBank;

import java.util.List;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class BankListRequest extends SeatingRequest<List<CateBank>> {

	@Override
	protected HttpUriRequest createHttpRequest() {
		
		return new HttpGet(getUrlSuffix("/v5/mobile/banks.json"));
	}

	@Override
	protected List<BasicNameValuePair> randomNonce() {
		// Returning null makes SeatingRequest.buildQueryString return an empty string.
		return null;
	}

}
