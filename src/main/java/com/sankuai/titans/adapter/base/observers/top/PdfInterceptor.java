/*
 * Intercepts WebView resource requests so that PDFs loaded by a known PDF viewer page are fetched
 * through the app's proxy HTTP client instead of by the WebView. Main-frame requests turn a shared
 * pdfMode flag on when the page URL begins with the viewer URL, and off otherwise. While the flag
 * is on, sub-resource requests to the portal host ending in .pdf take the real address from their
 * url query parameter. The fetched response is returned with a cross-origin header naming the
 * viewer's origin; any failure returns null so the WebView loads the request itself.
 */
package com.sankuai.titans.adapter.base.observers.top;

import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.sankuai.meituan.retrofit2.raw.RawResponse;
import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.titans.protocol.utils.proxy.ProxyHttpClient;
import com.sankuai.titans.protocol.utils.proxy.ProxyResponseInfo;

import java.util.Map;

/**
 * 拦截pdf，使用网络库请求数据
 */
public class PdfInterceptor {

    private static final String PDF_VIEWER_URL = HostSetting.url("https://static.cdn.example/bs/pages/master/pdf-viewer.html");
    private static final String PORTAL_HOST = HostSetting.url("https://portal.files.example");
    private static final String PDF_SUFFIX = ".pdf";
    private static final String PDF_VIEWER_ORIGIN = originOf(PDF_VIEWER_URL);

    /**
     * Shared by all requests through the singleton; it is set on each main-frame request and read
     * by the sub-resource requests that follow it.
     */
    private boolean pdfMode = false;

    private PdfInterceptor() {
    }

    public static PdfInterceptor getInstance() {
        // The holder class defers creating the single instance until the first call, relying on
        // class initialisation for one-time construction.
        return SingletonHolder.INSTANCE;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        if (request != null) {
            Uri uri = request.getUrl();
            String url = uri.toString();
            if (request.isForMainFrame()) {
                // Each main-frame navigation resets the mode, so navigating away from the viewer
                // page turns interception off.
                pdfMode = !TextUtils.isEmpty(url) && url.startsWith(PDF_VIEWER_URL);
            } else if (pdfMode && !TextUtils.isEmpty(url)
                    && url.startsWith(PORTAL_HOST) && url.endsWith(PDF_SUFFIX)) {
                // The portal URL carries the PDF's real address in its url parameter; only http or
                // https addresses with a host are fetched.
                String original = uri.getQueryParameter("url");
                if (isHttpUrl(original)) {
                    RawResponse response = null;
                    try {
                        // An exception leaves response null, and execution continues to the
                        // success check.
                        response = ProxyHttpClient.execute(null, original, "GET", null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //fall back 到默认方式
                    if (!ProxyHttpClient.isSuccessful(response)) {
                        return null;
                    }

                    ProxyResponseInfo responseInfo = ProxyHttpClient.parseResponse(response);
                    Map<String, String> headers = responseInfo.getHeaders();
                    headers.put("Access-Control-Allow-Origin", PDF_VIEWER_ORIGIN);// 设置跨域

                    try {
                        // The body's source stream is handed to the WebView to read; the body is
                        // closed here only if building the response throws.
                        return new WebResourceResponse(
                                responseInfo.getContentType(), "UTF-8",
                                response.code(), response.reason(), headers,
                                response.body().source());
                    } catch (Exception e) {
                        try {
                            if (response.body() != null) {
                                response.body().close();
                            }
                        } catch (Exception ignored) {
                        }
                        return null;
                    }
                }

            }
        }
        return null;
    }

    private static String originOf(String url) {
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getEncodedAuthority();
    }

    private static boolean isHttpUrl(String url) {
        // Rejects empty strings, other schemes such as file, and URLs without a host; the scheme
        // match ignores case.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && !TextUtils.isEmpty(uri.getHost());
    }

    private static class SingletonHolder {
        public static final PdfInterceptor INSTANCE = new PdfInterceptor();
    }
}
