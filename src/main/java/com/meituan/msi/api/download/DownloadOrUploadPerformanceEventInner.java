/*
 * Plain data record for one download or upload request: short and full URL, status code, reason,
 * byte sizes, protocol, method, API name and a long value.
 */
package com.meituan.msi.api.download;

import android.support.annotation.Keep;

@Keep
public class DownloadOrUploadPerformanceEventInner {
    public String url;
    public  int statusCode;
    public  String reason;
    public  long requestSize;
    public  long responseSize;
    public  String protocol;
    public  String requestMethod;
    public  long value;
    public String fullUrl;
    public String apiName;
}
