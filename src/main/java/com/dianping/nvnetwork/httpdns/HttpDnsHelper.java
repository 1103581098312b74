/*
 * Static entry points that open HTTP connections through HttpDnsConnectionFactory, plus shared
 * state: the host names taken from configuration and an SSL session cache built lazily from the
 * application context.
 */
package com.dianping.nvnetwork.httpdns;

import android.net.SSLSessionCache;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import dianping.com.nvlinker.NVLinkerFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public class HttpDnsHelper {

    /**
     * Copy-on-write, so a reader keeps iterating its own snapshot while setHostList swaps the
     * contents.
     */
    private static List<String> hostList = new CopyOnWriteArrayList<>();

    public static HttpURLConnection openConnection(String url, HostnameVerifier hostnameVerifier) throws IOException {
        return (HttpURLConnection) HttpDnsConnectionFactory.getInstance().openConnection(url, hostnameVerifier);
    }

    public static synchronized void setHostList(List<String> list){
        // A null list leaves the current hosts untouched, while an empty list clears them.
        if(list == null) return;
        int oldSize = hostList.size();
        // New entries are appended before the old prefix is removed, so the list is never empty
        // mid-swap: old [a, b] plus new [c] gives [a, b, c], and clearing indexes 0 to 2 leaves
        // [c].
        hostList.addAll(list);
        hostList.subList(0, oldSize).clear();
    }

    public static List<String> getHostList(){
        return hostList;
    }

    public static HttpURLConnection openConnection(String url, HostnameVerifier hostnameVerifier, SSLSocketFactory sslSocketFactory) throws IOException{
        return (HttpURLConnection) HttpDnsConnectionFactory.getInstance().openConnection(url, hostnameVerifier, sslSocketFactory);
    }

    // Created lazily once a context is available
    static SSLSessionCache getSslSessionCache(){
        // Stays null until NVLinkerFactory has a context.
        if(NVLinkerFactory.getContext() != null && sslSessionCache == null){
            sslSessionCache = new SSLSessionCache(NVLinkerFactory.getContext());
        }

        return sslSessionCache;
    }

    private static volatile SSLSessionCache sslSessionCache;
}
