/*
 * Implements the NetworkRequester contract over Retrofit service interfaces, turning each provider
 * call into one blocking HTTP request. The constructor builds three Retrofit instances from one
 * raw call factory and creates every service from them. Each public method then builds a
 * text/plain body or query values, executes the call synchronously on the calling thread, and maps
 * the response to a string, a stream, null or an IOException. The two offline download methods
 * also keep a last download time and a running byte total in the SharedPreferences passed in.
 */
package com.meituan.mars.android.network_mt_retrofit;

import android.content.SharedPreferences;
import android.location.Location;

import com.meituan.mars.android.libmain.log.Alog;
import com.meituan.mars.android.libmain.provider.NetworkRequester;
import com.meituan.mars.android.libmain.utils.LogUtils;
import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.Header;
import com.sankuai.meituan.retrofit2.RequestBody;
import com.sankuai.meituan.retrofit2.RequestBodyBuilder;
import com.sankuai.meituan.retrofit2.Response;
import com.sankuai.meituan.retrofit2.ResponseBody;
import com.sankuai.meituan.retrofit2.Retrofit;
import com.sankuai.meituan.retrofit2.raw.RawCall;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class RetrofitNetworkRequester implements NetworkRequester {

    /**
     * Each service is created once in the constructor and reused for every request.
     */
    private ILocateApi locateApi;
    private IOfflineApi offlineApi;
    private IGeocoderApi geocoderApi;
    private IConfigApi configApi;
    private IJarDownloadApi jarDownloadApi;
    private INaviInfoApi naviInfoApi;

    /**
     * The locate instance serves four of the six services (locate, geocoder, offline and jar
     * download), while the navi and config services each get their own instance from
     * RetrofitProvider.
     */
    public RetrofitNetworkRequester(RawCall.Factory rawCallFactory) {
        Retrofit retrofit = RetrofitProvider.locateRetrofit(rawCallFactory);
        Retrofit retrofit2 = RetrofitProvider.naviRetrofit(rawCallFactory);
        Retrofit retrofit3 = RetrofitProvider.configRetrofit(rawCallFactory);
        this.locateApi = retrofit.create(ILocateApi.class);
        this.geocoderApi = retrofit.create(IGeocoderApi.class);
        this.offlineApi = retrofit.create(IOfflineApi.class);
        this.configApi = retrofit3.create(IConfigApi.class);
        this.jarDownloadApi = retrofit.create(IJarDownloadApi.class);
        this.naviInfoApi = retrofit2.create(INaviInfoApi.class);
    }

    /**
     * Posts the bytes as a text/plain body with gzipped:0, and nlptag is sent as the uuid query
     * parameter. Any 2xx response yields the body text, with no separate check for 200, and a
     * failed response yields null; exceptions from execute propagate unwrapped.
     */
    @Override
    public String sendGearsWithPlain(byte[] gears_bytes, String userid, String nlptag) throws IOException {
        RequestBody body = RequestBodyBuilder.build(gears_bytes, "text/plain");
        Response<ResponseBody> response = locateApi.sendGearsRequestWithPlain(body, userid, nlptag).execute();
        if (response != null && response.isSuccessful()) {
            return response.body().string();
        }
        return null;
    }

    /**
     * Same flow and return rules as sendGearsWithPlain, but through the variant that sends
     * gzipped:1 and encryptv:1; the bytes are not changed here.
     */
    @Override
    public String sendGearsWithGzipped(byte[] gears_bytes, String userid, String nlptag) throws IOException {
        RequestBody body = RequestBodyBuilder.build(gears_bytes, "text/plain");
        Response<ResponseBody> response = locateApi.sendGearsRequestWithGzipped(body, userid, nlptag).execute();
        if (response != null && response.isSuccessful()) {
            return response.body().string();
        }
        return null;
    }

    @Override
    public String doGeoAddressRequest(Location loc, int languageType) throws IOException {
        // Returns null without a request when the service was not created.
        if (geocoderApi == null) {
            return null;
        }
        // languageType becomes the tag query parameter and the coordinates fill the path.
        Call<ResponseBody> call = geocoderApi.send(loc.getLatitude(), loc.getLongitude(), languageType);
        Response<ResponseBody> response;

        // Any Throwable from execute, runtime errors included, is rethrown as an IOException
        // keeping only its message, so callers handle a single checked type.
        try {
            response = call.execute();
        } catch (Throwable t) {
            throw new IOException(t.getMessage());
        }

        // A 2xx that is not 200, such as 204, is treated as an error rather than an empty result.
        if (response != null && response.isSuccessful()) {
            if (response.code() == 200) {
                return response.body().string();
            } else {
                throw new IOException("status is not 200");
            }
        } else {
            throw new IOException("response not success");
        }
    }

    /**
     * Downloads offline station data and returns the live response stream, which the caller owns
     * and must close after reading. Null means the service is missing or the server's X-StatusCode
     * header reported something other than 200.
     */
    @Override
    public InputStream getOfflineData(String essid, int version, String time, String clientSouce, SharedPreferences preferences) throws IOException {
        if (offlineApi == null) {
            return null;
        }
        Call<ResponseBody> call = offlineApi.requestOfflineData(essid, version, time, clientSouce);
        Response<ResponseBody> response;

        try {
            response = call.execute();
        } catch (Throwable t) {
            throw new IOException(t.getMessage());
        }

        if (response != null && response.isSuccessful()) {
            if (response.code() == 200) {
                // record the download time and add the content length to the downloaded total
                if (preferences != null) {
                    // A negative length, as for an unknown size, adds nothing through Math.max:
                    // with 1000 stored, a 500-byte body makes 1500 and an unknown length leaves
                    // 1000.
                    long len = response.body().contentLength();
                    long lastDownLoadTime = System.currentTimeMillis();
                    // The time and total are written before the X-StatusCode check below, so a
                    // response later rejected by that header is still counted.
                    preferences.edit().putLong("lastDownTime", lastDownLoadTime).apply();
                    long downloadData = preferences.getLong("DownloadedData", 0);
                    downloadData = downloadData + Math.max(len, 0);
                    preferences.edit().putLong("DownloadedData", downloadData).apply();
                }
            } else {
                throw new IOException("status is not 200");
            }
            // a non-200 X-StatusCode header means no usable data
            List<Header> headers = response.headers();
            // The first non-200 X-StatusCode header decides; the body is closed before returning
            // null because no caller will receive the stream to close it.
            for (Header h : headers) {
                if ("X-StatusCode".equals(h.getName()) && !"200".equals(h.getValue())) {
                    LogUtils.d("getOfflineData X-StatusCode: " + h.getValue());
                    response.body().close();
                    return null;
                }
            }
            // Reached only when no X-StatusCode header carries a value other than 200, including
            // when the header is absent.
            return response.body().source();
        } else {
            throw new IOException("response not success");
        }
    }


    /**
     * Same flow as getOfflineData, but it always sends enableuserid=true and the device id instead
     * of a client source, and logs the device id on a 200.
     */
    @Override
    public InputStream getOfflineUserData(String essid, int version, String deviceId, String time, SharedPreferences preferences) throws IOException {
        String deviceIdStr = deviceId;
        if (offlineApi == null) {
            return null;
        }
        Call<ResponseBody> call = offlineApi.requestOfflineUserData(essid, version, deviceId, time, true);
        Response<ResponseBody> response;
        try {
            response = call.execute();
        } catch (Throwable t) {
            throw new IOException(t.getMessage());
        }
        if (response != null && response.isSuccessful()) {
            if (response.code() == 200) {
                Alog.log("offlineUser", "deviceid " + deviceIdStr + " download success");
                // record the download time and add the content length to the downloaded total
                if (preferences != null) {
                    long len = response.body().contentLength();
                    long lastDownLoadTime = System.currentTimeMillis();
                    preferences.edit().putLong("lastDownTime", lastDownLoadTime).apply();
                    long downloadData = preferences.getLong("DownloadedData", 0);
                    downloadData = downloadData + Math.max(len, 0);
                    preferences.edit().putLong("DownloadedData", downloadData).apply();
                }
            } else {
                throw new IOException("status is not 200");
            }
            // a non-200 X-StatusCode header means no usable data
            List<Header> headers = response.headers();
            for (Header h : headers) {
                if ("X-StatusCode".equals(h.getName()) && !"200".equals(h.getValue())) {
                    LogUtils.d("getOfflineUserData X-StatusCode: " + h.getValue());
                    response.body().close();
                    return null;
                }
            }
            return response.body().source();
        } else {
            throw new IOException("response not success");
        }
    }

    /**
     * Uploads bytes to the error endpoint and discards the body; returns silently when the service
     * is missing, and throws when the response is not exactly 200.
     */
    @Override
    public void uploadOfflineLog(byte[] bytes) throws IOException {
        if (offlineApi == null) {
            return;
        }
        RequestBody body = RequestBodyBuilder.build(bytes, "text/plain");
        Call<ResponseBody> call = offlineApi.uploadOfflineLog(body);
        Response<ResponseBody> response;

        try {
            response = call.execute();
        } catch (Throwable t) {
            throw new IOException(t.getMessage());
        }
        // just request success and do nothing
        if (response != null && response.isSuccessful()) {
            if (response.code() != 200) {
                throw new IOException("status is not 200");
            }
        } else {
            throw new IOException("response not success");
        }
    }

    /**
     * Posts to the same error endpoint as reportException with identical handling: the body text
     * comes back only for 200, every other outcome throws, and execute errors propagate unwrapped.
     */
    @Override
    public String sendAlogRecord(byte[] data) throws IOException {
        RequestBody body = RequestBodyBuilder.build(data, "text/plain");
        Response<ResponseBody> response = locateApi.send2ErrorLog(body).execute();
        if (response != null && response.isSuccessful()) {
            if (response.code() == 200) {
                return response.body().string();
            } else {
                throw new IOException("status is not 200");
            }
        } else {
            throw new IOException("response not success");
        }
    }

    /**
     * For example, a 204 throws "status is not 200" and a 500 throws "response not success".
     */
    @Override
    public String reportException(byte[] data) throws IOException {
        RequestBody body = RequestBodyBuilder.build(data, "text/plain");
        Response<ResponseBody> response = locateApi.send2ErrorLog(body).execute();
        if (response != null && response.isSuccessful()) {
            if (response.code() == 200) {
                return response.body().string();
            } else {
                throw new IOException("status is not 200");
            }
        } else {
            throw new IOException("response not success");
        }
    }

    /**
     * The config endpoint of this version takes the app name, platform and version only, so the
     * other arguments are not sent.
     */
    @Override
    public String getConfigKeyValues(String appName, String version, String url, String unionid, String uuid, String networkOperator, String configGrade) throws IOException {
        // "android" fills the platform query parameter and version fills the version parameter;
        // both source values are passed as null.
        return fetchConfig(appName, "android", version, null, null);
    }

    /**
     * Maps its five arguments positionally onto appname, platform, version, source_appname and
     * source_appver. A missing service or a failed response returns an empty string, while a 2xx
     * other than 200 throws.
     */
    public String fetchConfig(String appName, String appVersion, String osVersion, String packageName, String androidVersion) throws IOException {
        if (configApi == null) {
            return "";
        }
        Response<ResponseBody> response = configApi.getConfigJson(appName, appVersion, osVersion, packageName, androidVersion).execute();
        if (response != null && response.isSuccessful()) {
            if (response.code() == 200) {
                return response.body().string();
            } else {
                throw new IOException("status is not 200");
            }
        } else {
            return "";
        }
    }

    /**
     * Returns the streamed jar body for the caller to read and close. A missing service or a
     * failed response gives null rather than an exception, and a 2xx other than 200 throws.
     */
    @Override
    public InputStream getMegrezJarFile(String appPackageName, String locationSDKVersion, String appVersion) throws IOException {
        if (jarDownloadApi == null) {
            return null;
        }
        Response<ResponseBody> response = jarDownloadApi.downloadMegrezJar(appPackageName, locationSDKVersion, appVersion).execute();
        if (response != null && response.isSuccessful()) {
            if (response.code() == 200) {
                return response.body().source();
            } else {
                throw new IOException("status is not 200");
            }
        } else {
            return null;
        }
    }

    /**
     * Posts to the location report endpoint with gzipped:1; the body text is returned only for
     * 200, and every other response throws.
     */
    @Override
    public String reportCollectorRecord(byte[] data) throws IOException {
        RequestBody body = RequestBodyBuilder.build(data, "text/plain");
        Response<ResponseBody> response = locateApi.reportCollectorrecord(body).execute();
        if (response != null && response.isSuccessful()) {
            if (response.code() == 200) {
                return response.body().string();
            } else {
                throw new IOException("status is not 200");
            }
        } else {
            throw new IOException("response not success");
        }
    }

    /**
     * Reads uuid from the given preferences, falling back to "defaultUserId" when it is absent,
     * and sends it as the uuid query parameter; the response follows the same 200-only rule as
     * reportCollectorRecord.
     */
    @Override
    public String uploadNaviInfo(byte[] data, SharedPreferences preferences) throws IOException {
        RequestBody body = RequestBodyBuilder.build(data, "text/plain");
        Response<ResponseBody> response = naviInfoApi.sendWithPlain(preferences.getString("uuid", "defaultUserId"), body).execute();
        if (response != null && response.isSuccessful()) {
            if (response.code() == 200) {
                return response.body().string();
            } else {
                throw new IOException("status is not 200");
            }
        } else {
            throw new IOException("response not success");
        }
    }
}
