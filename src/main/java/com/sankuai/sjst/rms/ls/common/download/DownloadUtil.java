/*
 * Fetches remote content in two ways: asynchronous file downloads handed to the DownloadManager
 * singleton, and synchronous fetches that return a whole string or a stream through one shared
 * OkHttpClient. The shared client carries an interceptor that reads two private headers and
 * overrides the connect and read timeouts for that one call. getResponseBody fills those headers
 * from a DownloadRequest's timeouts and copies the request's own headers. It also derives a
 * separate client when the request brings extra interceptors. File downloads first create the
 * manager once and move the destination under the host download directory.
 */
package com.sankuai.sjst.rms.ls.common.download;

import com.sankuai.ng.common.download.DownloadManager;
import com.sankuai.ng.common.download.DownloadRequest;
import com.sankuai.ng.common.download.IDownloadListener;
import com.sankuai.ng.common.download.NetworkStateProvider;
import com.sankuai.ng.common.download.NetworkType;
import com.sankuai.sjst.local.server.config.context.HostContext;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DownloadUtil {

    private static final Logger log = LoggerFactory.getLogger(DownloadUtil.class);

    /**
     * Header names that carry per-request timeouts from getResponseBody to the interceptor, in
     * milliseconds as decimal text.
     */
    private static final String CONNECT_TIMEOUT = "CUSTOM_CONNECT_TIMEOUT";
    private static final String READ_TIMEOUT = "CUSTOM_READ_TIMEOUT";

    /**
     * Set only after createInstance returns, so later download calls skip creating the manager
     * again.
     */
    private static volatile boolean init;

    private static OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    String connectTimeout = request.header(CONNECT_TIMEOUT);
                    if (connectTimeout != null) {
                        // Only a positive value changes the chain; zero or a negative value keeps
                        // the client's default timeout.
                        long ct = Long.valueOf(connectTimeout);
                        if (ct > 0) {
                            // withConnectTimeout returns a new chain, so the reassignment is what
                            // makes proceed use the override.
                            chain = chain.withConnectTimeout((int) ct, TimeUnit.MILLISECONDS);
                        }
                    }
                    String readTimeout = request.header(READ_TIMEOUT);
                    if (readTimeout != null) {
                        long rt = Long.valueOf(readTimeout);
                        if (rt > 0) {
                            chain = chain.withReadTimeout((int) rt, TimeUnit.MILLISECONDS);
                        }
                    }
                    return chain.proceed(request);
                }
            })
            .build();

    public static void download(DownloadRequest dr, IDownloadListener listener) {
        initDownloadManager();
        // A relative destination such as "a.zip" becomes the host download path, then the
        // separator, then "a.zip".
        dr = dr.toBuilder().destination(getAbsolutePath(dr.getDestination())).build();
        DownloadManager.getInstance().download(dr, listener);
    }

    public static String downloadString(String url) throws Exception {
        Request request = new Request.Builder().url(url).build();
        // The URL-only overloads send no headers and use the client's default timeouts; string()
        // reads the whole body into memory.
        return okHttpClient.newCall(request).execute().body().string();
    }

    public static String downloadString(DownloadRequest dr) throws Exception {
        return getResponseBody(dr).string();
    }

    public static InputStream downloadStream(String url) throws Exception {
        Request request = new Request.Builder().url(url).build();
        // The returned stream stays tied to the open response, so the caller must close it.
        return okHttpClient.newCall(request).execute().body().byteStream();
    }

    public static InputStream downloadStream(DownloadRequest dr) throws Exception {
        return getResponseBody(dr).byteStream();
    }

    private static void initDownloadManager() {
        if (init) {
            return;
        }
        DownloadManager.createInstance(new NetworkStateProvider() {
            @Override
            public NetworkType getCurrentNetworkType() {
                // Always reports NetworkType.BOTH, whatever the real connectivity is.
                return NetworkType.BOTH;
            }
        });
        init = true;
    }

    private static String getAbsolutePath(String file) {
        return HostContext.getDownloadFilePath() + File.separator + file;
    }

    private static ResponseBody getResponseBody(DownloadRequest dr) throws IOException {
        Request.Builder builder = new Request.Builder();
        builder.url(dr.getUrl());

        if (MapUtils.isNotEmpty(dr.getHeaders())) {
            for (Map.Entry<String, String> entry : dr.getHeaders().entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }

        // For example, connectTimeout 3000 becomes header "3000", which the interceptor turns into
        // a 3000 ms connect timeout.
        if (dr.getConnectTimeout() > 0) {
            builder.addHeader(CONNECT_TIMEOUT, String.valueOf(dr.getConnectTimeout()));
        }

        if (dr.getReadTimeout() > 0) {
            builder.addHeader(READ_TIMEOUT, String.valueOf(dr.getReadTimeout()));
        }

        OkHttpClient client = okHttpClient;
        if (CollectionUtils.isNotEmpty(dr.getInterceptors())) {
            // newBuilder keeps the shared client's configuration, including the timeout
            // interceptor, and the request's interceptors are added after it.
            OkHttpClient.Builder b = okHttpClient.newBuilder();
            for (Interceptor i : dr.getInterceptors()) {
                b.addInterceptor(i);
            }
            client = b.build();
        }
        // The body is handed back unread; the public overloads consume it as a string or a stream.
        return client.newCall(builder.build()).execute().body();
    }

}
