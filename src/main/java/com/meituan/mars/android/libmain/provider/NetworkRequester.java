/*
 * Declares the network calls the location code relies on, with no implementation here: byte-array
 * uploads that return the reply as text, an offline-log upload with no result, and two
 * offline-data downloads plus a jar download returned as InputStreams. It also covers a config
 * fetch, gears requests sent plain or gzipped, and an address lookup for a Location. Every method
 * can throw IOException, so callers must handle transport failures.
 */
package com.meituan.mars.android.libmain.provider;

import android.content.SharedPreferences;
import android.location.Location;

import java.io.IOException;
import java.io.InputStream;

public interface NetworkRequester {

    String sendAlogRecord(byte[] data) throws IOException;

    String reportException(byte[] data) throws IOException;

    String uploadNaviInfo(byte[] data, SharedPreferences preferences) throws IOException;

    String reportCollectorRecord(byte[] data) throws IOException;

    InputStream getOfflineData(String mcc, int version, String keyVersion, String key, SharedPreferences collectorPreferences) throws IOException;

    InputStream getOfflineUserData(String mcc, int version, String keyVersion, String key, SharedPreferences collectorPreferences) throws IOException;

    void uploadOfflineLog(byte[] offlineLog) throws IOException;

    /**
     * The url to call is passed in by the caller along with all identifying values, and the whole
     * reply comes back as one String.
     */
    String getConfigKeyValues(String appName, String version, String url, String unionid, String uuid, String networkOperator, String configGrade) throws IOException;

    InputStream getMegrezJarFile(String arch, String jarFileName, String url) throws IOException;

    String sendGearsWithPlain(byte[] encodeRequest, String domain, String reportPrefix) throws IOException;

    String sendGearsWithGzipped(byte[] gzippedRequest, String domain, String reportPrefix) throws IOException;

    String doGeoAddressRequest(Location loc, int level) throws IOException;
}
