/*
 * Intercepts WebView requests by asking LocalIdUtils for a stream for the URL. A stream becomes
 * the response, while a null return lets the WebView load the request itself.
 */
package com.sankuai.titans.adapter.base.observers.localId;

import android.support.annotation.RequiresApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.sankuai.titans.protocol.context.RequestContext2;
import com.sankuai.titans.protocol.lifecycle.WebClientAdapter;
import com.sankuai.titans.protocol.utils.LocalIdUtils;

import java.io.InputStream;

public class LocalIdResourceHandler extends WebClientAdapter {
    @Override
    public WebResourceResponse shouldInterceptRequest(RequestContext2 requestContext, String url) {
        InputStream is = LocalIdUtils.openInputStream(requestContext.getPageContext().getContext(), url);
        if (is != null) {
            // The stream is reported as an image with UTF-8 encoding, whatever its actual content.
            return new WebResourceResponse("image/*", "UTF-8", is);
        }
        return null;
    }

    @Override
    @RequiresApi(21)
    public WebResourceResponse shouldInterceptRequest(RequestContext2 requestContext, WebResourceRequest request) {
        // The API 21 overload passes the request's URL as a string to the overload above, so both
        // paths share one lookup.
        return shouldInterceptRequest(requestContext, request.getUrl().toString());
    }
}
