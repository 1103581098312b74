/*
 * Holds one HTTP request's settings (url, headers, body, timeouts, retry and merge strategies)
 * together with its callback, the HttpTask running it and its Response2 result. Setting a callback
 * or a response links it back to this request and, when an HttpTask is attached, resets that
 * task's state and either rebinds its callback or has it deliver the response. Equality and
 * hashing use only requestId, a random UUID per instance, so two requests with equal fields still
 * differ. Headers gain a random M-TraceId on first read.
 */
package com.sankuai.xm.network;

import com.sankuai.xm.base.util.ChecksumUtils;
import com.sankuai.xm.base.util.StringUtils2;
import com.sankuai.xm.network.httpurlconnection.HttpTask;
import com.sankuai.xm.network.httpurlconnection.merge.MergeStrategy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class NetRequest {
	public interface StateCode {
		int STATE_FAILED = -2;
		int STATE_CANCELLED = -1;
		int STATE_IDLE = 0;// 一开始时，是空闲的。
		int STATE_RUNNING = 1;
		int STATE_DONE = 2;
	}

	public interface Priority2 {
		int PRIORITY_LOWEST = 0;// 最低
		int PRIORITY_LOW = 1;// 低
		int PRIORITY_NORMAL = 2;// 普通
		int PRIORITY_HIGH = 3;// 高
		int PRIORITY_HIGHEST = 4;// 最高
	}

	private static final String TRACE_ID_KEY = "M-TraceId";
	private int requestType = 0;
	private String url = "";
	/**
	 * A trace id entry is added lazily by getHeaders.
	 */
	private Map<String, String> headers = new HashMap<>();
	private Map<String, List<String>> responseHeaders = new HashMap<>();
	private String body = "";
	private int retryTimes;
	private int readTimeout;
	private boolean cancelled;
	private int mode = 0;// 网络数据模式
	private com.sankuai.xm.network.httpurlconnection.HttpTask httpTask = null; // http下载的任务
	private CancelQuerySubscriber callback = null; // 请求的回调
	private Response2 response = null; // 回复
	/**
	 * Protected, hence writable by subclasses; equals and hashCode depend on it alone.
	 */
	protected String requestId = UUID.randomUUID().toString(); // 请求ID，唯一标识
	private long createTime = 0; // requet 的生成时间
	private com.sankuai.xm.network.httpurlconnection.merge.MergeStrategy merger = null;
	/**
	 * Starts as NoRetryPolicy and is non-null unless a caller sets null.
	 */
	private com.sankuai.xm.network.httpurlconnection.retry.RetryPolicy retryPolicy = new com.sankuai.xm.network.httpurlconnection.retry.NoRetryPolicy();

	public int getRequestType() {
		return requestType;
	}

	public void setRequestType(int requestType) {
		this.requestType = requestType;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Puts a random M-TraceId into the stored map the first time it is read without one, so every
	 * later read, toString included, sees the same id.
	 */
	public Map<String, String> getHeaders() {
		if (!headers.containsKey(TRACE_ID_KEY)) {
			headers.put(TRACE_ID_KEY, Long.toString(ChecksumUtils.randomId()));
		}
		return headers;
	}

	/**
	 * Replaces the map outright; a map passed without M-TraceId gets one on the next getHeaders.
	 */
	public void setHeaders(Map<String, String> headers) {
		this.headers = headers;
	}

	public Map<String, List<String>> getResponseHeaders() {
		return responseHeaders;
	}

	public void setResponseHeaders(Map<String, List<String>> responseHeaders) {
		this.responseHeaders = responseHeaders;
	}


	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public int getMode() {
		return mode;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public int getRetryTimes() {
		return retryTimes;
	}

	public void setRetryTimes(int retryTimes) {
		this.retryTimes = retryTimes;
	}

	public int getReadTimeout() {
		return readTimeout;
	}

	public void setReadTimeout(int readTimeout) {
		this.readTimeout = readTimeout;
	}

	public com.sankuai.xm.network.httpurlconnection.HttpTask getHttpTask() {
		return httpTask;
	}

	public void setHttpTask(com.sankuai.xm.network.httpurlconnection.HttpTask httpTask) {
		this.httpTask = httpTask;
	}

	public CancelQuerySubscriber getCallback() {
		return callback;
	}

	public Response2 getResponse() {
		return response;
	}

	public boolean hasResponse() {
		return response != null;
	}

	/**
	 * Empty keys are ignored, a null map is recreated and a null value is stored as an empty
	 * string, e.g. addHeader("a", null) stores a mapped to "".
	 */
	public void addHeader(String k, String v) {
		if (StringUtils2.isEmpty(k)) {
			return;
		}
		if (headers == null) {
			headers = new HashMap<>();
		}
		if (v == null) {
			v = "";
		}
		headers.put(k, v);
	}

	public String getRequestId() {

		return requestId;
	}

	public void closeConnection() {

		HttpTask task = getHttpTask();

		if (task != null) {
			task.disconnect();
		}
	}

	/**
	 * Links the callback back to this request, then resets the attached task and hands it the
	 * callback; a null callback is still passed to the task.
	 */
	public void setCallback(CancelQuerySubscriber callback) {

		this.callback = callback;
		if (this.callback != null) {
			this.callback.setRequest(this);
		}
		if (httpTask != null) {
			httpTask.resetState();
			httpTask.setCallback(callback);
		}
	}

	/**
	 * The response is bound to this request before the task delivers it, so whoever receives it
	 * can reach the request.
	 */
	public void setResponse(Response2 r) {

		response = r;
		if (response != null) {
			response.setRequest(this);
			response.setBody(this.url);
		}
		if (httpTask != null) {
			httpTask.resetState();
			httpTask.deliverResponse(this);
		}
	}

	/**
	 * Builds a Response2 whose httpCode stays 200 and errorCode -1; setResponseFull sets those as
	 * well.
	 */
	public void setResponse(int type, String msg) {

		response = new Response2(type, msg);

		response.setRequest(this);
		response.setBody(this.url);
		if (httpTask != null) {
			httpTask.resetState();
			httpTask.deliverResponse(this);
		}
	}

	public boolean isCancelled() {

		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	public void setResponseFull(int type, String msg, int httpCode, int errorCode) {

		response = new Response2(type, msg);

		response.setRequest(this);
		response.setHttpCode(httpCode);
		response.setBody(this.url);
		response.setErrorCode(errorCode);
		if (httpTask != null) {
			httpTask.resetState();
			httpTask.deliverResponse(this);
		}
	}

	/**
	 * Yields the string -1 until getHeaders has run once or a trace header was set.
	 */
	public String getTraceId() {
		return this.headers.containsKey(TRACE_ID_KEY)?this.headers.get(TRACE_ID_KEY):"-1";
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		NetRequest that = (NetRequest) o;

		return requestId.equals(that.requestId);
	}

	@Override
	public int hashCode() {
		return requestId.hashCode();
	}

	public boolean hasMerger() {
		return merger != null;
	}

	public void setMerger(MergeStrategy merger) {
		this.merger = merger;
	}

	/**
	 * The other request is passed first and this one second to the strategy; without a merger
	 * nothing happens.
	 */
	public void mergeWith(NetRequest request) {
		if (merger != null) {
			merger.merge(request, this);
		}
	}

	/**
	 * Without a merger the key is empty and the delay is 0.
	 */
	public String getMergeKey() {
		return merger == null ? "" : merger.getMergeKey();
	}

	public long getMergeDelay() {
		return merger == null ? 0 : merger.getMergeWindow();
	}

	public com.sankuai.xm.network.httpurlconnection.retry.RetryPolicy getRetryPolicy() {
		return retryPolicy;
	}

	public void setRetryPolicy(com.sankuai.xm.network.httpurlconnection.retry.RetryPolicy retryPolicy) {
		this.retryPolicy = retryPolicy;
	}

	public static class Response2 {
		private int type; // 对应state里面的值
		private String message;
		private NetRequest request; // 请求
		private int httpCode;  // http code
		private String body;

		/**
		 * Default response: idle state, code 200, empty message and body, errorCode -1.
		 */
		public Response2() {
			this.type = StateCode.STATE_IDLE;
			this.message = "";
			this.httpCode = 200;
			this.body = "";
			this.errorCode = -1;
		}

		/**
		 * errorCode keeps its field initializer value of -1 here.
		 */
		public Response2(int type, String message) {
			this.type = type;
			this.message = message;
			this.httpCode = 200;
			this.body = "";
		}

		public int getType() {

			return type;
		}

		public void setType(int type) {

			this.type = type;
		}

		public String getMessage() {

			return message;
		}

		public void setMessage(String message) {

			this.message = message;
		}

		public NetRequest getRequest() {

			return request;
		}

		public void setRequest(NetRequest request) {

			this.request = request;
		}

		public int getHttpCode() {

			return httpCode;
		}

		public void setHttpCode(int httpCode) {

			this.httpCode = httpCode;
		}

		public String getBody() {

			return body;
		}

		public void setBody(String body) {

			this.body = body;
		}

		public void setErrorCode(int errorCode) {
			this.errorCode = errorCode;
		}

		public int getErrorCode() {
			return this.errorCode;
		}

		private int errorCode = -1;
	}

	/**
	 * Calls getHeaders, so formatting also inserts the trace id; entries come out as key:value
	 * each followed by a space, e.g. a:1 M-TraceId:42 in HashMap order.
	 */
	private String formatHeaders() {
		String headStr = "";
		Map<String, String> headers = this.getHeaders();
		if (headers == null) {
			return "";
		}
		for (Map.Entry<String, String> entry : headers.entrySet()) {
			headStr = headStr + entry.getKey() + ":" + entry.getValue() + " ";
		}
		return headStr;
	}

	@Override
	public String toString() {
		// Any exception while formatting falls back to Object.toString.
		try {
			String headerStr = formatHeaders();
			String mBody = this.getBody();
			return "Request{  url= " + url + " header= " + headerStr + " body= " + mBody + " }";
		} catch (Exception e) {
			e.printStackTrace();
			return super.toString();
		}
	}
}
