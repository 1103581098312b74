/*
 * Answers the init command by deciding whether the current page may use the bridge. If the
 * WebView's URL has a host that DomainChecker allows, it replies at once with valid true.
 * Otherwise it parses signature arguments with Gson and checks them through AuthorityService on a
 * background task, replying later through appendResult. Argument errors are reported at once with
 * code 1; network failures and empty bodies are reported the same way from the HTTP callback.
 */
package com.meituan.android.mtnb.basicBusiness.core;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.interfaces.JsResponder;
import com.meituan.android.mtnb.MtnbManager;
import com.meituan.android.mtnb.WebViewCommand;
import com.meituan.android.mtnb.basicBusiness.core.service.AuthorityService;
import com.meituan.android.mtnb.checkauth.DomainChecker;
import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.Callback;
import com.sankuai.meituan.retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 校验当前页面的域名或签名是否已授权
 */
public class CheckAuthHandler extends WebViewCommand {

    @Override protected Object execute(final JsRequest jsRequest) {
        JsResponder jsResponder = getBridge();

        // 校验授权域名
        if (jsResponder != null) {
            WebView webView = jsResponder.getWebView();
            if (webView != null) {
                // A missing bridge or WebView, an unparsable URL or an empty host does not fail
                // the request; each case falls through to the network signature check below.
                String url = webView.getUrl();
                Uri uri = null;
                try {
                    uri = Uri.parse(url);
                } catch (Exception ignore) {
                }
                if (uri != null) {
                    String host = uri.getHost();
                    if (!TextUtils.isEmpty(host) && DomainChecker.isAllowedDomain(host)) {
                        jsRequest.setStatus(10);
                        CheckResponse checkResponse = new CheckResponse();
                        SignResult signResult = new SignResult();
                        signResult.setValid(true);
                        checkResponse.setCode(0);
                        checkResponse.setMessage("OK");
                        checkResponse.setResult(signResult);
                        appendResult(jsRequest, checkResponse);
                        // The allowed-domain reply is already delivered through appendResult with
                        // status 10, so execute returns null instead of a result object.
                        return null;
                    }
                }
            }
        }

        // 不在白名单中，需要通过网络校验权限
        try {
            // Gson returns null for null or empty arguments; that case is turned into an exception
            // so it joins the same error path as malformed JSON.
            SignRequest signRequest = new Gson().fromJson(request.getArgs(), SignRequest.class);
            if (signRequest == null) {
                throw new IllegalArgumentException("args null");
            }
            verifySignature(signRequest);
        } catch (Exception e) {
            // Errors here are reported on the incoming request with status 10; for example,
            // missing arguments give code 1 and message "http execute error: args null".
            jsRequest.setStatus(10);
            reportError(jsRequest, e.getMessage());
            return null;
        }

        // Status 12 is set only when the answer will come from the background check, which replies
        // on its own new request.
        jsRequest.setStatus(12);
        return "checking...";
    }

    /**
     * 在后台任务中验证签名
     *
     * @param signRequest 签名请求
     */
    private void verifySignature(final SignRequest signRequest) {
        // Runs on the executor from MtnbManager.TaskExecutor.getInstance(); the HTTP call is
        // itself enqueued asynchronously, so the answer arrives in the Callback methods.
        MtnbManager.TaskExecutor.getInstance().submit(new Runnable() {
            @Override public void run() {
                if (signRequest == null) {
                    return;
                }
                // The reply goes on a request created here with status 10 and no id, not on the
                // page's original request.
                final JsRequest jsRequest = new JsRequest();
                jsRequest.setStatus(10);
                AuthorityService service = new AuthorityService();
                Map<String, String> params = new HashMap<String, String>();
                // Parameters map field by field: nonceStr to noncestr, timestamp to ts as a
                // decimal string (1500 becomes "1500"), and url and sign unchanged.
                params.put("noncestr", signRequest.getNonceStr());
                params.put("ts", String.valueOf(signRequest.getTimestamp()));
                params.put("url", signRequest.getUrl());
                params.put("sign", signRequest.getSign());
                service.checkAuthority(params).enqueue(new Callback<SignResponse>() {
                    @Override public void onResponse(Call<SignResponse> call, Response<SignResponse> response) {
                        // An unsuccessful HTTP status, a missing body, or a body without data all
                        // produce the same "data null" error.
                        if (response == null || !response.isSuccessful() || response.body() == null) {
                            reportError(jsRequest, "data null");
                            return;
                        }
                        SignResponse signResponse = response.body();
                        if (signResponse == null || signResponse.data == null) {
                            reportError(jsRequest, "data null");
                            return;
                        }
                        CheckResponse checkResponse = new CheckResponse();
                        SignResult signResult = new SignResult();
                        // Code 0 only means the check completed; whether the signature is accepted
                        // is in result.valid, which can be false.
                        signResult.setValid(signResponse.data.valid);
                        checkResponse.setCode(0);
                        checkResponse.setMessage("OK");
                        checkResponse.setResult(signResult);
                        appendResult(jsRequest, checkResponse);
                    }

                    @Override public void onFailure(Call<SignResponse> call, Throwable throwable) {
                        // The throwable's message may be null, which gives the text "http execute
                        // error: null".
                        reportError(jsRequest, throwable.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Every error reply uses code 1 and prefixes the message with "http execute error: ",
     * including argument failures that never reach the network.
     */
    private void reportError(JsRequest jsRequest, String info) {
        CheckResponse checkResponse = new CheckResponse();
        checkResponse.setCode(1);
        checkResponse.setMessage("http execute error: " + info);
        appendResult(jsRequest, checkResponse);
    }

    /**
     * H5传入的签名参数
     */
    public static class SignRequest {
        /**
         * Filled by Gson from the page's arguments by field name; a missing timestamp stays 0 and
         * missing strings stay null.
         */
        String nonceStr;
        long timestamp;
        String url;
        String sign;

        public String getNonceStr() {
            return nonceStr;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getUrl() {
            return url;
        }

        public String getSign() {
            return sign;
        }
    }

    /**
     * 校验接口返回的数据
     */
    public static class SignResponse {
        /**
         * Only data is read from the server body; a missing data object is treated as an error.
         */
        SignResult data;
    }

    /**
     * 签名校验结果
     */
    public static class SignResult {
        boolean valid;

        public boolean isValid() {
            return valid;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }
    }

    /**
     * Reply sent to the page: code 0 with a SignResult when the check completes, or code 1 with a
     * message and no result on error.
     */
    public static class CheckResponse {
        int code;
        String message;
        SignResult result;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public SignResult getResult() {
            return result;
        }

        public void setResult(SignResult result) {
            this.result = result;
        }
    }
}
