/*
 * Posts a form to the cashier SMS code path under a caller-given base URL and unwraps the JSON
 * reply into an SmsCodeResult. The form carries the user id and the partner, platform, version and
 * location fields. parseResponse hands the reply to parseSmsCodeResult. That method reads the
 * value under the result key first and falls back to the "error" entry.
 */
package com.sankuai.pay.model.request;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sankuai.model.HttpRequests;
import com.sankuai.model.JsonBean;
import com.sankuai.model.PostRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicNameValuePair;

public class SmsCodeRequest extends PostRequest {

	private long userId;
	private String partner;
	private String platform;
	private String version;
	private String location;
	private String baseUrl;


	@Override
	public Object parseResponse(JsonElement json) throws IOException {
		return parseSmsCodeResult(json);
	}

	public SmsCodeRequest(String url, long userId, String partner, String platform, String version, String location) {
		super();
		this.userId = userId;
		this.partner = partner;
		this.platform = platform;
		this.version = version;
		this.location = location;
		this.baseUrl = url;
	}

	public SmsCodeResult parseSmsCodeResult(JsonElement element) throws IOException {
		if (!element.isJsonObject()) {
			// A root that is an array or a primitive is rejected before any key is looked up.
			throw new JsonParseException("Root is not JsonObject");
		}
		JsonObject obj = element.getAsJsonObject();

		// When the root holds the result key, its value is parsed and cast to SmsCodeResult, so
		// parseResult must produce that type or the cast throws.
		String data = getResultKey();
		if (obj.has(data)) {
			return (SmsCodeResult) parseResult(obj.get(data));
		}
		// The result key is checked first, so a reply holding both keys succeeds. If handleError
		// returns without throwing, the IOException below still ends the call, just as it does
		// when neither key is present.
		if (obj.has("error")) {
			handleError(obj.get("error"));
		}
		throw new IOException("Fail to get data");
	}

	@JsonBean
	public static class SmsCodeResult {
		private String smsCode;

		public String getSmsCode() {
			return smsCode;
		}

		public void setSmsCode(String smsCode) {
			this.smsCode = smsCode;
		}

	}

	@Override
	public HttpUriRequest createRequest() {
		List<BasicNameValuePair> data = new ArrayList<BasicNameValuePair>();
		data.add(new BasicNameValuePair("userid", String.valueOf(userId)));
		data.add(new BasicNameValuePair("nb_partner", partner));
		data.add(new BasicNameValuePair("nb_platform", platform));
		data.add(new BasicNameValuePair("nb_version", version));
		data.add(new BasicNameValuePair("nb_location", location));

		return HttpRequests.createFormPost(getUrl(), data);
	}

	@Override
	protected String getUrl() {
		// The path is appended to baseUrl exactly as the constructor received it, so a base URL
		// that ends in a slash yields a double slash.
		return baseUrl + "/cashier/smscode";
	}

}
