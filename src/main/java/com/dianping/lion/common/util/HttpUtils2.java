/*
 * Sends HTTP requests along two paths. The get, post, put and delete methods build a fluent Apache
 * HttpClient Request through buildRequest, run it on one shared pooled Executor, and decode the
 * UTF-8 body as JSON into the requested class. doGet, fetchJson and fetchJsonWithRetry instead use
 * a plain HttpURLConnection, read the body as text and reject any status other than 200.
 * postForBody sends a JSON string body with a client it creates and closes itself.
 * buildAuthHeaders produces Date and Authorization headers that callers can pass into the header
 * maps of the other methods.
 */
package com.dianping.lion.common.util;

import com.dianping.lion.common.exception.HttpException;
import com.dianping.lion.common.exception.SerializationException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;

import org.apache.commons.lang.StringUtils;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.fluent.Executor;
import org.apache.http.client.fluent.Request;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpUtils2 {

    public static final int STATUS_OK = 200;
    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";
    public static final String METHOD_DELETE = "DELETE";
    public static final String METHOD_PUT = "PUT";


    private static final int READ_TIMEOUT_MS = 3000;
    private static final String HEADER_ACCEPT_CHARSET = "Accept-Charset";
    private static final String CHARSET_UTF8 = "UTF-8";

    protected static Logger LOG = LoggerFactory.getLogger(HttpUtils2.class);
    private static final Integer CONNECT_TIMEOUT_MS = 3000;

    /**
     * Shared empty default for both the header map and the parameter map in the shorter overloads;
     * nothing in this class writes to it.
     */
    protected static final Map<String, ?> EMPTY_PARAMS = new HashMap<String, Object>();
    /**
     * Built once when the class loads, so every fluent request reuses the same pooled connection
     * manager from createHttpClient.
     */
    private static final Executor EXECUTOR = Executor.newInstance(createHttpClient());

    public static <T> T get(final String apiBase, final String cmd, final Class<T> clazz,
                            final Map<String, ?> headers, final Map<?, ?> params) {
        return HttpUtils2.execute(apiBase, cmd, HttpUtils2.METHOD_GET, clazz, headers, params);
    }

    public static <T> T get(final String apiBase, final String cmd, final Class<T> clazz, final Map<String, ?> headers) {
        return HttpUtils2.execute(apiBase, cmd, HttpUtils2.METHOD_GET, clazz, headers, EMPTY_PARAMS);
    }

    public static <T> T get(final String apiBase, final String cmd, final Class<T> clazz) {
        return HttpUtils2.execute(apiBase, cmd, HttpUtils2.METHOD_GET, clazz, EMPTY_PARAMS, EMPTY_PARAMS);
    }

    public static <T> T post(final String apiBase, final String cmd, final Class<T> clazz, final Map<String, ?> headers,
                             final Map<?, ?> params) {
        return HttpUtils2.execute(apiBase, cmd, HttpUtils2.METHOD_POST, clazz, headers, params);
    }

    public static <T> T post(final String apiBase, final String cmd, final Class<T> clazz, final Map<?, ?> params) {
        return HttpUtils2.execute(apiBase, cmd, HttpUtils2.METHOD_POST, clazz, EMPTY_PARAMS, params);
    }

    /**
     * The put and delete variants pass Void.class and drop the result, but the response body is
     * still read and handed to JSON decoding; an empty or blank body decodes to null without
     * error.
     */
    public static void put(final String apiBase, final String cmd, final Map<String, ?> headers,
                           final Map<?, ?> params) {
        HttpUtils2.execute(apiBase, cmd, HttpUtils2.METHOD_PUT, Void.class, headers, params);
    }

    public static void put(final String apiBase, final String cmd, final Map<?, ?> params) {
        HttpUtils2.execute(apiBase, cmd, HttpUtils2.METHOD_PUT, Void.class, EMPTY_PARAMS, params);
    }

    public static void delete(final String apiBase, final String cmd, final Map<String, ?> headers,
                              final Map<?, ?> params) {
        HttpUtils2.execute(apiBase, cmd, HttpUtils2.METHOD_DELETE, Void.class, headers, params);
    }

    public static void delete(final String apiBase, final String cmd, final Map<?, ?> params) {
        HttpUtils2.execute(apiBase, cmd, HttpUtils2.METHOD_DELETE, Void.class, EMPTY_PARAMS, params);
    }

    /**
     * The request is built outside the try, so an unsupported method surfaces as a plain
     * IllegalArgumentException. Anything thrown while sending or decoding, including JSON errors,
     * is logged with the full uri and rethrown wrapped in HttpException.
     */
    protected static <T> T execute(final String apiBase, final String cmd, final String method, final Class<T> clazz,
                                   final Map<String, ?> headers, final Map<?, ?> params) {
        final Request request = buildRequest(apiBase, cmd, method, headers, params);
        try {
            return execute(request, clazz);
        } catch (final Throwable e) {
            LOG.error("http request failed, uri: {}, method: {}", apiBase + cmd, method, e);
            throw new HttpException(e);
        }
    }

    /**
     * No status code is checked here: whatever body comes back, error page or not, goes straight
     * to JsonUtils2.fromJson.
     */
    protected static <T> T execute(final Request request, final Class<T> clazz) throws Exception {
        return JsonUtils2.fromJson(EntityUtils.toString(EXECUTOR.execute(request).returnResponse().getEntity(),
                HttpUtils2.CHARSET_UTF8), clazz);
    }

    /**
     * The method name is checked case-insensitively and then upper-cased, so "get" and "GET" build
     * the same request. headers and params must be non-null, because both are iterated without a
     * null check.
     */
    public static Request buildRequest(final String apiBase, final String cmd, final String method,
                                       final Map<String, ?> headers, final Map<?, ?> params) {
        if (!METHOD_GET.equalsIgnoreCase(method) && !METHOD_POST.equalsIgnoreCase(method)
                && !METHOD_DELETE.equalsIgnoreCase(method) && !METHOD_PUT.equalsIgnoreCase(method)) {
            throw new IllegalArgumentException("only get, delete, put, and post method are supported");
        }

        final String api = apiBase.startsWith("http") ? apiBase : "http://" + apiBase;

        Request request;
        String m = method.toUpperCase();
        final String uri = api + cmd;
        UrlEncodedFormEntity urlEncodedFormEntity = null;
        String queryString = null;

        // POST parameters become a UTF-8 url-encoded form body. GET, PUT and DELETE parameters are
        // appended to the URI as a query string instead.
        switch (m) {
            case "POST":
                List<BasicNameValuePair> pairs = new ArrayList<>();

                // Entries with a null key or a null value are skipped rather than sent as the text
                // "null".
                for (Object key : params.keySet()) {
                    if (key == null) {
                        continue;
                    }
                    Object value = params.get(key);
                    if (value == null) {
                        continue;
                    }
                    pairs.add(new BasicNameValuePair(String.valueOf(key), String.valueOf(value)));

                }
                urlEncodedFormEntity = new UrlEncodedFormEntity(pairs, Charset.forName(CHARSET_UTF8));
                break;
            default:
                for (Object key : params.keySet()) {
                    if (key == null) {
                        continue;
                    }

                    Object value = params.get(key);
                    if (value == null) {
                        continue;
                    }


                    // Pairs are joined with "&" in the map's iteration order; for example {a=1,
                    // b="x y"} gives "a=1&b=x+y". The one-argument URLEncoder.encode uses the
                    // platform default charset, not the UTF-8 used for the POST form body.
                    queryString = (queryString == null ? "" : queryString + "&")
                            + URLEncoder.encode(String.valueOf(key)) + "=" +
                            URLEncoder.encode(String.valueOf(value));

                }
        }


        String fullUri = uri;
        // With no usable parameters queryString stays null, so no bare "?" is appended.
        if (!StringUtils.isEmpty(queryString)){
            fullUri = uri + "?" + queryString;
        }


        if (METHOD_GET.equals(m)) {
            request = Request.Get(fullUri);
        } else if (METHOD_POST.equals(m)) {
            request = Request.Post(fullUri).body(urlEncodedFormEntity);
        } else if (METHOD_PUT.equals(m)) {
            request = Request.Put(fullUri);
        } else {
            request = Request.Delete(fullUri);
        }
        // Both the connect timeout and the socket read timeout are 3000 ms for every request built
        // here.
        request.connectTimeout(CONNECT_TIMEOUT_MS);
        request.socketTimeout(READ_TIMEOUT_MS);

        for (Map.Entry<String, ?> entry : headers.entrySet()) {
            // Header values are turned into text with String.valueOf, so a null value is sent as
            // the text "null".
            request = request.addHeader(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return request;
    }

    public static Request buildRequest(final String apiBase, final String cmd, final String method,
                                       final Map<?, ?> params) {
        return buildRequest(apiBase, cmd, method, EMPTY_PARAMS, params);
    }

    /**
     * The same formatted date string is used for the signature and for the Date header, so the
     * signed value and the value sent always match.
     */
    public static Map<String, ?> buildAuthHeaders(String ak, String sk, String uri, String method) {
        Map<String, Object> headers = new HashMap<>();
        String d = RequestSigner.formatDate(new Date());
        String au = RequestSigner.sign(ak, sk, d, uri, method);
        headers.put("Date", d);
        headers.put("Authorization", au);

        return headers;
    }

    /**
     * On a non-200 status the error stream is read and added to the IOException message; when
     * there is no error stream, only the code and reason phrase are used. The connection is
     * disconnected on every exit path.
     */
    public static String doGet(String url, Map<String, String> headers) throws IOException {
        HttpURLConnection connection = null;
        try {
            connection = openConnection2(url, METHOD_GET, headers);
            if (STATUS_OK != connection.getResponseCode()) {
                String errorMsg = readStream(connection.getErrorStream(), CHARSET_UTF8);
                throw new IOException(connection.getResponseCode() + " " + connection.getResponseMessage() +
                        (errorMsg == null ? "" : " " + errorMsg));
            }
            return readStream(connection.getInputStream(), CHARSET_UTF8);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Passing a null header map is allowed here, because openConnection2 skips null headers.
     */
    public static <T> T fetchJson(String url, Class<T> clazz) throws IOException {
        return fetchJson(url, clazz, null);
    }

    public static <T> T fetchJson(String url, Class<T> clazz, Map<String, String> header) throws IOException {
        String result = doGet(url, header);
        // When String is requested, the raw body is returned without JSON parsing.
        if (String.class == clazz) {
            return (T) result;
        } else {
            return parseJson(result, clazz);
        }
    }

    /**
     * Makes up to retry attempts and returns as soon as a result is an instance of clazz. A null
     * result, for example from an empty body, counts as a miss and leads to another attempt. JSON
     * errors reach this loop as IOException through parseJson, so they are retried too. With retry
     * 3, failures on attempts one and two are logged, and a failure on attempt three is thrown.
     * With retry of zero or less, no request is made and null is returned.
     */
    public static <T> T fetchJsonWithRetry(String url, Class<T> clazz, int retry) throws IOException {
        int i = 0;
        T result = null;
        while (i < retry) {
            try {
                result = fetchJson(url, clazz);
                if (clazz.isInstance(result)) {
                    return result;
                }
            } catch (IOException e) {
                LOG.error("http url get failed, url: " + url + ", retryTimes: " + (i + 1), e.getMessage());
                if (i == (retry - 1)) {
                    throw e;
                }
            }
            i++;
        }
        return result;
    }


    /**
     * Parse failures are swallowed and give null. A null body from postForBody also ends up as
     * null, whether or not String was requested.
     */
    public static <T> T postForObject(String url, String body, Map<String, String> headers, Class<T> clazz) {
        String result = postForBody(url, body, headers);
        if (String.class == clazz) {
            return (T) result;
        } else {
            try {
                return parseJson(result, clazz);
            } catch (IOException e) {
                //ignore
                return null;
            }
        }
    }

    /**
     * A fresh client is created for each call and closed in finally along with the response. The
     * body is returned only for status 200; other statuses and any exception are logged and give
     * null. headers must be non-null.
     */
    public static String postForBody(String url, String body, Map<String, String> headers) {
        String resp = null;
        CloseableHttpClient httpClient = null;
        CloseableHttpResponse response = null;

        try {
            httpClient = createHttpClient();

            HttpPost httpPost = new HttpPost(url);
            for (Map.Entry<String, String> head : headers.entrySet()) {
                httpPost.setHeader(head.getKey(), head.getValue());
            }
            httpPost.setEntity(new StringEntity(body, ContentType.APPLICATION_JSON));

            response = httpClient.execute(httpPost);
            final String respSt = EntityUtils.toString(response.getEntity(), CHARSET_UTF8);

            if (response.getStatusLine().getStatusCode() == STATUS_OK) {
                resp = respSt;
            } else {
                LOG.error("post url: {} \n body {} \n err:{}", url, body, respSt);
            }

        } catch (Exception e) {
            LOG.error("post url: {} \n body {} \n error:{}", url, body, e.getMessage());
        } finally {
            try {
                if (response != null) {
                    response.close();
                }
                if (httpClient != null) {
                    httpClient.close();
                }
            } catch (IOException e) {
                LOG.error("close error : ", e);
            }
        }

        return resp;
    }

    /**
     * Only configures the connection; nothing is sent until the caller reads the response, for
     * example with getResponseCode. Caller headers use addRequestProperty, so an Accept-Charset
     * passed in is added next to the UTF-8 one rather than replacing it.
     */
    public static HttpURLConnection openConnection2(String url, String method, Map<String, String> headers) throws
            IOException {
        URL parsedUrl = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) parsedUrl.openConnection();
        connection.setReadTimeout(READ_TIMEOUT_MS);
        connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
        connection.setRequestMethod(method);
        connection.setRequestProperty(HEADER_ACCEPT_CHARSET, CHARSET_UTF8);

        if (headers != null) {
            for (String key : headers.keySet()) {
                connection.addRequestProperty(key, headers.get(key));
            }
        }
        return connection;
    }

    /**
     * Lines are joined without their line breaks, so a body "a\nb" comes back as "ab". A null
     * stream, such as a missing error stream, gives null.
     */
    private static String readStream(InputStream stream, String charset) throws IOException {
        if (stream == null) {
            return null;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(stream, charset));
            StringBuilder sb = new StringBuilder(256);
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } finally {
            if (reader != null) {
                reader.close();
            }
        }
    }

    /**
     * Turns SerializationException into IOException, so the fetch methods only need to declare one
     * checked exception type.
     */
    private static <T> T parseJson(String json, Class<T> clazz) throws IOException {
        T jsonObj;
        try {
            jsonObj = JsonUtils2.fromJson(json, clazz);
        } catch (SerializationException e) {
            throw new IOException(e.getMessage(), e);
        }
        return jsonObj;
    }

    /**
     * Registers plain sockets for http and TLS sockets from the JVM default SSLContext for https
     * in a pooling manager. Any failure while setting this up returns null instead of throwing.
     */
    private static CloseableHttpClient createHttpClient() {
        try {
            SSLContext sslContext = SSLContext.getDefault();

            return HttpClientBuilder.create().setSslcontext(sslContext)
                    .setConnectionManager(new PoolingHttpClientConnectionManager(

                            RegistryBuilder.<ConnectionSocketFactory>create()
                                    .register("http", PlainConnectionSocketFactory.INSTANCE)
                                    .register("https", new SSLConnectionSocketFactory(sslContext)).build())).build();
        } catch (Exception e) {
            return null;
        }
    }

}
