/*
 * Turns a JSON request description into an HTTP call and reports the outcome to an NgNetCallback.
 * The public request method reads path, method, baseURL, headers, query, body, timeout and
 * options, and adds catCmd, timeout and Cat_Extra headers. It then hands everything to a
 * RequestTask that runs on a shared low-priority executor. In the background the task registers a
 * service factory for the URL key if needed and picks GET, POST, PUT or DELETE. For POST it picks
 * multipart, form or JSON encoding, then subscribes on the io scheduler and passes the result
 * value or the error to the callback. getFile maps local resource URIs to files, copying content
 * URIs into a cache file.
 */
package com.sankuai.ng.business.common.mrnbridge.network;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.dianping.titans.utils.LocalUriUtils;
import com.meituan.android.mrn.utils.BundleUtils;
import com.meituan.android.mrn.utils.MRNLog;
import com.meituan.android.mrn.utils.MapEntryFinder;
import com.meituan.android.mrn.utils.PayErrorMapper;
import com.sankuai.android.jarvis.JarvisExecutor;
import com.sankuai.common.utils.IoUtils;
import com.sankuai.common.utils.ListUtils;
import com.sankuai.common.utils.Md5Utils2;
import com.sankuai.meituan.android.knb.KnbRuntime;
import com.sankuai.meituan.android.knb.util.CacheCleaner;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.ConfigHolder;
import com.sankuai.ng.common.network.DefaultServiceFactory;
import com.sankuai.ng.common.network.IConfigProvider;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiErrorDispatcher;
import com.sankuai.ng.retrofit2.Header;
import com.sankuai.ng.retrofit2.MultipartBody2;
import com.sankuai.ng.retrofit2.RequestBodies;
import com.sankuai.ng.retrofit2.RequestBody2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NgRequestModuleImpl {
    private static final String TAG = "NetApiModuleImpl";

    private static final int HTTP_ERROR_CODE = 510;
    private static final String ERROR_CODE = "E_MRN_REQUEST";

    /**
     * These three keys are read from the top level of params by addExtraHeaderParams and written
     * into the Cat_Extra header.
     */
    public static final String KEY_BUNDLE_NAME = "rn_bundle_name";
    public static final String KEY_BUNDLE_VERSION = "rn_bundle_version";
    public static final String KEY_BUNDLE_COMPONENT = "rn_bundle_component_name";
    public static final String KEY_ORIGINAL_PARAMS = "originalParams";

    /**
     * Query parameter that doInBackground adds with value "RN" only when the caller's query does
     * not already contain it.
     */
    private static final String CN_PT_PARAM = "cn_pt";

    /**
     * The caller's timeout is multiplied by this before it is written as the
     * retrofit-mt-request-timeout header, so 15 becomes 15000.
     */
    private static final int ONE_THOUSAND = 1000;

    /**
     * Only used to build each RequestTask, which keeps the application context from it.
     */
    private Context context;

    /**
     * One static executor is shared by every instance of this module. The thread factory wraps
     * each runnable so that the new thread sets its own priority to 10, which is
     * THREAD_PRIORITY_BACKGROUND, before running it.
     */
    private static final Executor sExecutor = JarvisExecutor.newExecutor("NG_RN_REQUEST", new ThreadFactory() {

        @Override
        public Thread newThread(final Runnable r) {

            return new Thread(new Runnable() {
                @Override
                public void run() {
                    // 后台线程优先级
                    android.os.Process.setThreadPriority(10);
                    r.run();
                }
            });
        }
    });

    private final static String KEY_INTERCEPTOR = "interceptors";
    /**
     * Looked up first inside params.options and then at the top level of params.
     */
    private final static String KEY_MRN_CHANNEL = "mrnChannel";


    public NgRequestModuleImpl(Context context) {
        this.context = context;
    }

    /**
     * An options.mrnChannel key wins even when its value is empty. If there is no such key, the
     * top-level value is used, and optString gives "" when that is missing too. null is returned
     * only for null params.
     */
    private String getMRNChannel(JSONObject params) {
        if(params==null){
            return null;
        }

        JSONObject options = params.optJSONObject("options");
        if(options!=null && options.has(KEY_MRN_CHANNEL)){
            return options.optString(KEY_MRN_CHANNEL);
        }

        return params.optString(KEY_MRN_CHANNEL);
    }


    /**
     * requestHandler must be non-null, because every failure path calls it. The method match is
     * exact and case-sensitive, so a missing, empty or lower-case method such as "get" falls
     * through to GET. The GET branch passes a null object body, but listBody is still forwarded.
     */
    public void request(JSONObject params, final NgNetCallback requestHandler){
        if(params==null){
            requestHandler.onFailResult(ApiException.builder(new Throwable("ng rn request param is null")));
            return;
        }

        String mrnChannel = getMRNChannel(params);
        String _urlUniqueKey;
        String baseUrl = "";
        String path = "";
        String method = "";
        boolean ishandleError = true;                 //是否走全局错误处理的开关，默认是true

        if(params.has("path")){
            path = params.optString("path");
        }

        if(params.has("method")){
            method = params.optString("method");
        }

        if(params.has("baseURL")){
            baseUrl = params.optString("baseURL");
        }

        if (params.has("isHandleError")) {
            ishandleError = params.optBoolean("isHandleError");//是否走全局错误处理
        }

        // -1 means no timeout header. convertParams only writes the header for values above zero,
        // so 0 and negative values are ignored too.
        int timeout = -1;

        if (params.has("timeout")) {
            timeout = params.optInt("timeout");
        }
        JSONObject headers = params.optJSONObject("headers");

        JSONObject query = params.optJSONObject("query");
        // Both reads use the same "body" key, and opt returns null on a type mismatch. So an
        // object body fills only body and an array body fills only listBody; at most one of the
        // two is non-null.
        JSONObject body = params.optJSONObject("body");
        JSONArray listBody = params.optJSONArray("body");

        JSONObject options = params.optJSONObject("options");
        // A missing key becomes "", and "" is then used as the lookup key for the service factory
        // and the config provider.
        if(params.has("urlUniqueKey")){
            _urlUniqueKey = params.optString("urlUniqueKey");
        }else {
            _urlUniqueKey = "";
        }
        // convertParams may return null when nothing was added. addExtraHeaderParams always
        // creates the object and adds Cat_Extra, so the headers passed on are non-null.
        headers = convertParams(headers, options, timeout);
        headers = addExtraHeaderParams(headers, params);

        String reportLxType = "";
        // The annotations object is serialized to a string and passed as the first argument of
        // every service call. It stays "" when the key is absent or its value is not a JSON
        // object.
        if (params.has("paramAnnotations")) {
            JSONObject paramAnnotations = params.optJSONObject("paramAnnotations");
            if (paramAnnotations != null) {
                reportLxType = paramAnnotations.toString();
            }
        }

        if(TextUtils.equals(method, RequestTask.POST_METHOD)){
            request(mrnChannel, _urlUniqueKey, baseUrl, path, headers, query, body, listBody, requestHandler, RequestTask.POST_METHOD, reportLxType, ishandleError);
        } else if(TextUtils.equals(method, RequestTask.DELETE_METHOD)){
            request(mrnChannel, _urlUniqueKey, baseUrl, path, headers, query, body, listBody, requestHandler,  RequestTask.DELETE_METHOD, reportLxType, ishandleError);
        } else if(TextUtils.equals(method, RequestTask.PUT_METHOD)){
            request(mrnChannel, _urlUniqueKey, baseUrl, path, headers, query, body, listBody, requestHandler, RequestTask.PUT_METHOD, reportLxType, ishandleError);
        } else {
            request(mrnChannel, _urlUniqueKey, baseUrl, path, headers, query, null, listBody, requestHandler, RequestTask.GET_METHOD, reportLxType, ishandleError);
        }
    }

    /**
     * The headers object is created lazily, so null comes back only if headers was null and
     * neither catCommand nor a positive timeout applied. Any exception is logged and the headers
     * are returned as they were at that point.
     */
    private JSONObject convertParams(JSONObject headers, JSONObject options, int timeout) {
        try {
            if (options != null) {
                String catCmd = options.optString("catCommand");
                if (!TextUtils.isEmpty(catCmd)) {
                    if (headers == null) {
                        headers = new JSONObject();
                    }
                    headers.put("catCmd", catCmd);
                }
            }

            if (timeout > 0) {
                if (headers == null) {
                    headers = new JSONObject();
                }
                headers.put("retrofit-mt-request-timeout", timeout * ONE_THOUSAND);
            }
        }catch (Throwable e){
            MRNLog.logError("[MRNRequestModuleImp@convertParams]", e);
            LogHelper.error(TAG, "convertParams: ", e);
        }
        return headers;
    }

    /**
     * The bundle info is appended to any existing Cat_Extra value, with a ';' added first when
     * needed. For example, "a=1" with name x, version 1.0 and component c gives
     * "a=1;MRNBundleName=x;MRNBundleVersion=1.0;MRNComponentName=c". Missing bundle keys are
     * written as empty values after PayErrorMapper.escape.
     */
    private JSONObject addExtraHeaderParams(JSONObject headers, JSONObject params) {
        if (headers == null) {
            headers = new JSONObject();
        }
        String extra = headers.optString("Cat_Extra", "");
        if (!"".equals(extra) && !extra.endsWith(";")) {
            extra += ";";
        }
        try {
            String bundleName = params.optString(KEY_BUNDLE_NAME);
            String bundleVersion = params.optString(KEY_BUNDLE_VERSION);
            String cname = params.optString(KEY_BUNDLE_COMPONENT);
            extra +=  String.format("MRNBundleName=%s;MRNBundleVersion=%s;MRNComponentName=%s", PayErrorMapper.escape(bundleName), PayErrorMapper.escape(bundleVersion), PayErrorMapper.escape(cname));
            headers.put("Cat_Extra", extra);
        }catch (Throwable e){
            MRNLog.logError("[MRNRequestModuleImp@addExtraHeaderParams]", e);
            LogHelper.error(TAG, "addExtraHeaderParams: ", e);
        }

        return headers;
    }

    /**
     * query and body are converted with BundleUtils.toMap, and the array body with toList. If
     * conversion or scheduling throws, for example a JSONException from toList, the error is only
     * logged and the callback is not called.
     */
    private void request(String mrnChannel, String urlUniqueKey, String baseUrl, String path, JSONObject headers, JSONObject query, JSONObject body, JSONArray listBody, final NgNetCallback requestHandler, String method, String reportLxType, boolean ishandleError) {
        try {
            new RequestTask(this.context, urlUniqueKey, reportLxType, mrnChannel, baseUrl, path, BundleUtils.toMap(query), method, ishandleError, requestHandler)
                    .headers(toHeaders(headers))
                    .body(BundleUtils.toMap(body))
                    .listBody(toList(listBody))
                    .executeOnExecutor(sExecutor);
        } catch (Throwable e) {
            MRNLog.logError("[MRNRequestModuleImp@request]", e);
            LogHelper.error(TAG, "request: ", e);
        }
    }

    /**
     * Returns null for a null or key-less object. Otherwise every value, including numbers and
     * booleans, is stored as its optString text.
     */
    private static Map<String, String> toHeaders(JSONObject headers) {
        if (headers == null) {
            return null;
        }

        Iterator<String> keys = headers.keys();
        if (!keys.hasNext()) {
            return null;
        }

        Map<String, String> headersMap = new HashMap<>();
        while (keys.hasNext()) {
            String key = keys.next();
            headersMap.put(key, headers.optString(key));
        }
        return headersMap;
    }

    /**
     * All work happens in doInBackground and there is no onPostExecute. The callback is therefore
     * called from the executor thread or from the observable's thread, not posted to the main
     * thread by this class.
     */
    private static final class RequestTask extends AsyncTask<Void, Void, Void> {
        public static final String GET_METHOD = "GET";
        public static final String POST_METHOD = "POST";
        public static final String PUT_METHOD = "PUT";
        public static final String DELETE_METHOD = "DELETE";

        private Context mContext;
        private String mMRNChannel;
        private String mBaseUrl;
        private String mRequestUrl;
        /**
         * Query parameters. This may be null until doInBackground replaces it with an empty map.
         */
        private Map<String, Object> mParams;
        private String mMethod;
        private String mUrlUniqueKey;           //网络服务对应的标识
        private Map<String, String> headers;
        private Map<String, Object> body;
        /**
         * Raw list built by toList. It is used as the JSON body for POST and PUT only when body is
         * null.
         */
        private List listBody;
        private boolean isHandleError;
        private NgNetCallback mRequestHandler;
        /**
         * Serialized paramAnnotations, passed unchanged as the first argument of each service
         * call.
         */
        private String mNgParams;

        public RequestTask(Context context,
                           String UrlUniqueKey,
                           String ngParams,
                           String mRNChannel,
                           @Nullable String baseUrl,
                           @Nullable String url,
                           Map<String, Object> params,
                           String method,
                           boolean ishandleError,
                           @Nullable NgNetCallback requestHandler) {
            // The application context is kept instead of the given one, so a long-running task
            // does not hold a shorter-lived context.
            this.mContext = context.getApplicationContext();
            this.mRequestHandler = requestHandler;
            this.mMRNChannel = mRNChannel;
            this.mBaseUrl = baseUrl;
            this.mRequestUrl = url;
            this.mParams = params;
            this.mMethod = method;
            this.mUrlUniqueKey = UrlUniqueKey;
            this.mNgParams = ngParams;
            this.isHandleError = ishandleError;
        }

        /**
         * These fluent setters fill fields that doInBackground reads. They must be called before
         * executeOnExecutor.
         */
        public RequestTask headers(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public RequestTask body(Map<String, Object> body) {
            this.body = body;
            return this;
        }

        public RequestTask listBody(List list) {
            this.listBody = list;
            return this;
        }

        private JSONObject toHeaders(List<Header> list) {
            JSONObject headers = new JSONObject();
            if (ListUtils.isEmpty(list)) {
                return headers;
            }

            for (Header header : list) {
                try {
                    headers.put(header.getName(), header.getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return headers;
        }

        /**
         * Each entry of body.parts is a map with fieldName, mimeType and fileName, plus either uri
         * or value. A uri is resolved through getFile for local resource URIs, as a plain path
         * when it has no scheme, and through java.net.URI otherwise. A value string is sent as
         * bytes in the platform default charset. Any exception here propagates to the catch in
         * doInBackground, which reports it to the callback.
         */
        private List<MultipartBody2.MultipartBodyPart> buildMultiPartRequestBody(Map<String, Object> body) throws URISyntaxException {
            List parts = (List) body.get("parts");
            List<MultipartBody2.MultipartBodyPart> multipartBodyParts = new ArrayList<>();

            //添加uri支持
            for (Object obj : parts) {
                Map fileInfo = (Map) obj;
                String fieldName = (String) fileInfo.get("fieldName");
                String mimeType = (String) fileInfo.get("mimeType");
                String fileName = (String) fileInfo.get("fileName");
                RequestBody2 requestBody2;

                if (fileInfo.get("uri") != null) {
                    String uriString = (String) fileInfo.get("uri");

                    File file;
                    if (LocalUriUtils.isLocalResourceUri(uriString)) {
                        try {
                            Uri parsedUri = Uri.parse(uriString);
                            if (parsedUri != null) {
                                parsedUri.getQueryParameter("sceneToken");
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }

                        file = getFile(uriString);
                    } else if (Uri.parse(uriString).getScheme() == null) {
                        file = new File(uriString);
                    } else {
                        // File(URI) accepts only absolute file: URIs and throws
                        // IllegalArgumentException for other schemes.
                        file = new File(new URI(uriString));
                    }
                    // Only the local-resource branch can yield null, because getFile returns null
                    // for unusable URIs.
                    if (file == null) {
                        throw new IllegalArgumentException("Illegal uri string");
                    }
                    requestBody2 = RequestBodies.createFromFile(file, mimeType);
                } else {
                    if (fileInfo.get("value") != null) {
                        requestBody2 = RequestBodies.createFromBytes(((String) fileInfo.get("value")).getBytes(), mimeType);
                    } else {
                        throw new IllegalArgumentException("Unrecognized FormData part.");
                    }
                }

                MultipartBody2.MultipartBodyPart part = MultipartBody2.MultipartBodyPart.create(fieldName, fileName, requestBody2);
                multipartBodyParts.add(part);
            }

            return multipartBodyParts;
        }



        /**
         * Content-Type is found case-insensitively and lower-cased only for the contains checks.
         * The multipart branch removes that header from the task's own headers map before calling
         * the service. A form-urlencoded request sends only the body map and ignores listBody. Any
         * other or missing type falls back to JSON.
         */
        private Observable<ConfigHolder> sendPostRequest(NgApiService ngApiService, Map<String, String> headers, String path, Map<String, Object> queryMap, Map<String, Object> body, List listBody, String ngParams) throws IOException, URISyntaxException {
            String contentType = null;
            Map.Entry<String, String> entry = MapEntryFinder.findEntryIgnoreCase(headers,
                    "Content-Type");
            if (entry != null) {
                contentType = entry.getValue();
            }

            if (contentType != null) {
                contentType = contentType.toLowerCase();
                if (contentType.contains("multipart/form-data")) {
                    headers.remove(entry.getKey());
                    return ngApiService.postMultiPartRequest(ngParams, headers, path, queryMap, buildMultiPartRequestBody(body));
                }

                if (contentType.contains("application/x-www-form-urlencoded")) {
                    return ngApiService.postFormRequest(ngParams, headers, path, queryMap, body);
                }
            }

            return sendPostJsonRequest(ngApiService, ngParams, headers, path, queryMap, body, listBody);
        }
        
        private Observable<ConfigHolder> sendPostJsonRequest(NgApiService ngApiService, String ngParams, Map<String, String> headers, String path, Map<String, Object> queryMap, Map<String, Object> body, List listBody) {
            // Because request fills at most one of body and listBody, this sends whichever one was
            // given, or null when there was neither.
            Object obj = body == null ? listBody : body;
            return ngApiService.postJsonRequest(ngParams, headers, path, queryMap, obj);
        }


        @Override
        protected Void doInBackground(Void... params) {
            // A caller-supplied cn_pt value is kept. Otherwise "RN" is added, so every request
            // carries the parameter.
            if (mParams == null) {
                mParams = new HashMap<>();
            }

            if(!mParams.containsKey(CN_PT_PARAM)){
                mParams.put(CN_PT_PARAM, "RN");
            }
            try {
                // A factory is registered once per URL key, using the provider from
                // NetProviderManager. Later tasks with the same key reuse it. A key with no
                // provider fails the request at once.
                if(NetworkManager.getServiceFactory(mUrlUniqueKey)==null) {
                    IConfigProvider  configProvider =NetProviderManager.getInstance().getProvider(mUrlUniqueKey);
                    if(configProvider==null){
                        mRequestHandler.onFailResult(new ApiException(new Throwable("the provider class of " + mUrlUniqueKey +" is not set")));
                        return null;
                    }
                    NetworkManager.registerServiceFactory(mUrlUniqueKey, new DefaultServiceFactory(configProvider));
                }

                NgApiService apiRetrofitCall = NetworkManager.getServiceWithKey(mUrlUniqueKey, NgApiService.class);

                if (apiRetrofitCall==null) {
                    mRequestHandler.onFailResult(new ApiException(new Throwable("apiRetrofitCall is null")));
                    return null;
                }

                Observable<ConfigHolder> observable = null;

                // request only ever passes one of these four constants. Any other value would
                // leave observable null, and the resulting exception would reach the outer catch.
                if(TextUtils.equals(mMethod, GET_METHOD)){
                    observable = apiRetrofitCall.getRequest(mNgParams, headers, mRequestUrl, mParams);
                }else if(TextUtils.equals(mMethod, POST_METHOD)){
                    observable = sendPostRequest(apiRetrofitCall, headers, mRequestUrl, mParams, body, listBody, mNgParams);
                }else if(TextUtils.equals(mMethod, DELETE_METHOD)){
                    observable = apiRetrofitCall.deleteRequest(mNgParams, headers, mRequestUrl, mParams);
                }else if(TextUtils.equals(mMethod, PUT_METHOD)){
                   observable = apiRetrofitCall.putRequest(mNgParams, headers, mRequestUrl, mParams, body == null ? listBody : body);
                }
                // Captured before subscribing, so the logged cost in onNext includes scheduling
                // delay as well as the network call.
                final long startTime = System.currentTimeMillis();
                observable.subscribeOn(Schedulers.io()).subscribe(new Observer<ConfigHolder>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        LogHelper.debug(TAG, "request start Time: ",startTime);
                        LogHelper.debug(TAG, "threadName: ", Thread.currentThread().getName());
                    }

                    @Override
                    public void onNext(@NonNull ConfigHolder configHolder) {
                        long endTime = System.currentTimeMillis();
                        LogHelper.debug(TAG, "request end Time: ", endTime);
                        LogHelper.debug(TAG, "request cost time: " + (endTime - startTime));
                        LogHelper.debug(TAG, "threadName: ", Thread.currentThread().getName());
                        // Only the unwrapped value of the holder reaches the callback. onComplete
                        // adds nothing after it.
                        mRequestHandler.onSuccessResult(configHolder.value);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // With global handling on, which is the default from request, the error is
                        // first transformed by the handler registered under the "" key. Otherwise
                        // it is passed on unchanged.
                        if ( isHandleError){
                            Throwable t = NgExceptionHandlerManager.getInstance().getThrowHandler("").handle(throwable);
                            mRequestHandler.onFailResult(t);
                        }else {
                            mRequestHandler.onFailResult(throwable);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            } catch (Throwable e) {
                // Setup failures, such as multipart building or service creation, are converted to
                // ApiException through ApiErrorDispatcher before they reach the callback.
                mRequestHandler.onFailResult(ApiErrorDispatcher.toApiException(e));
            }

            return null;
        }
    }


    /**
     * Only hierarchical local resource URIs with a non-empty url query parameter produce a file;
     * every other input returns null. A content URI is copied into the cache directory, and any
     * other url value is treated directly as a file path.
     */
    public static File getFile(String uriString) {
        if (LocalUriUtils.isLocalResourceUri(uriString)) {
            Uri uri = Uri.parse(uriString);
            if (!uri.isHierarchical()) {
                return null;
            }
            String queryParameter = uri.getQueryParameter("url");
            if (!TextUtils.isEmpty(queryParameter)) {
                if (LocalUriUtils.isContentUri(queryParameter)) {
                    Context context = KnbRuntime.getInstance().getApplication();
                    // The cache file name is the MD5 hex of the content URI string. The same URI
                    // always maps to the same file, and an existing copy is returned without
                    // reading the content again.
                    String md5Key = Md5Utils2.md5Hex(queryParameter.getBytes());
                    File cacheFile = new File(CacheCleaner.getInstance().getCacheDir(), md5Key);
                    if (!cacheFile.exists()) {
                        FileOutputStream fileOutputStream = null;
                        InputStream is = null;
                        try {
                            if (!cacheFile.getParentFile().exists()) {
                                cacheFile.getParentFile().mkdirs();
                            }
                            fileOutputStream = new FileOutputStream(cacheFile);
                            is = context.getContentResolver().openInputStream(Uri.parse(queryParameter));
                            byte[] buffer = new byte[2048];
                            int length;
                            while ((length = is.read(buffer)) != -1) {
                                fileOutputStream.write(buffer, 0, length);
                            }

                        } catch (Throwable t) {
                            // A partly written copy is deleted so that a later call does not reuse
                            // a truncated file as if it were cached.
                            t.printStackTrace();
                            IoUtils.closeQuietly(fileOutputStream);
                            cacheFile.delete();
                            return null;
                        } finally {
                            // The streams are closed in both the success and failure paths. The
                            // failure path has already closed the output stream, and closing it
                            // again is quiet.
                            IoUtils.closeQuietly(fileOutputStream);
                            IoUtils.closeQuietly((Closeable) is);
                        }
                    }
                    return cacheFile;
                } else {
                    return new File(queryParameter);
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }


    /**
     * Converts recursively. JSONObject.NULL becomes null, objects become maps through
     * BundleUtils.toMap, arrays become nested lists, and other values stay as they are. For
     * example, [1,{"a":2},null] becomes [1, {a=2}, null].
     */
    private static List toList(JSONArray array) throws JSONException {
        if (array == null) {
            return null;
        }
        List list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            list.add(fromJson(array.get(i)));
        }
        return list;
    }

    private static Object fromJson(Object json) throws JSONException {
        if (json == JSONObject.NULL) {
            return null;
        }
        if (json instanceof JSONObject) {
            return BundleUtils.toMap((JSONObject) json);
        }
        if (json instanceof JSONArray) {
            return toList((JSONArray) json);
        }
        return json;
    }
}
