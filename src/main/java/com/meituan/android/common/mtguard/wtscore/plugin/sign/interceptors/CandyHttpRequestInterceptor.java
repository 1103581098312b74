package com.meituan.android.common.mtguard.wtscore.plugin.sign.interceptors;

import com.meituan.android.common.mtguard.wtscore.plugin.sign.core.AddSigUtils;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpRequestWrapper;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * The Apache HttpClient form of {@link Ok3CandyInterceptor}: each request is signed by the signing
 * engine (AddSigUtils); the headers it fills in are set on the request, and its URI is replaced by
 * the one signing returns where the request lets it be set. A body that can be read once only is
 * buffered first, so it is still sent.
 */
public class CandyHttpRequestInterceptor implements HttpRequestInterceptor {

    @Override
    public void process(HttpRequest request, HttpContext context) throws HttpException, IOException {
        URI uri;
        if (request instanceof HttpUriRequest) {
            uri = ((HttpUriRequest) request).getURI();
        } else {
            uri = URI.create(request.getRequestLine().getUri());
        }
        Map<String, String> inputHeaders = new HashMap<>();
        for (Header header : request.getAllHeaders()) {
            inputHeaders.put(header.getName(), header.getValue());
        }
        Header userAgentHeader = request.getFirstHeader("User-Agent");
        String userAgent = userAgentHeader == null ? null : userAgentHeader.getValue();
        Header contentTypeHeader = request.getFirstHeader("Content-Type");
        byte[] content = null;
        if (request instanceof HttpEntityEnclosingRequest) {
            HttpEntityEnclosingRequest enclosing = (HttpEntityEnclosingRequest) request;
            HttpEntity entity = enclosing.getEntity();
            if (entity != null) {
                if (!entity.isRepeatable()) {
                    entity = new BufferedHttpEntity(entity);
                    enclosing.setEntity(entity);
                }
                if (entity.getContentType() != null) {
                    contentTypeHeader = entity.getContentType();
                }
                content = EntityUtils.toByteArray(entity);
            }
        }
        String contentType = contentTypeHeader == null ? null : contentTypeHeader.getValue();
        String method = request.getRequestLine().getMethod();
        Map<String, String> outputHeaders = new HashMap<>();
        URI signed = AddSigUtils.sign(method, uri, content, userAgent, contentType, outputHeaders, inputHeaders);
        if (signed != null && !signed.equals(uri)) {
            if (request instanceof HttpRequestWrapper) {
                ((HttpRequestWrapper) request).setURI(signed);
            } else if (request instanceof HttpRequestBase) {
                ((HttpRequestBase) request).setURI(signed);
            }
        }
        for (Map.Entry<String, String> header : outputHeaders.entrySet()) {
            request.setHeader(header.getKey(), header.getValue());
        }
    }
}
