/*
 * Reads HTTP header values from a list of header objects and splits an absolute URL into a
 * protocol-plus-host part and a path-plus-query part, which it returns in a small value class.
 */
package com.sankuai.sjst.gateway.common.utils;

import com.sankuai.sjst.gateway.common.thrift.HttpHeader;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import lombok.Data;

public class HttpUtils {

    /**
     * 解析报文头
     */
    public static String parseHeader(List<HttpHeader> headers, String name) {
        if (headers == null) {
            return null;
        }
        for (final HttpHeader header : headers) {
            // Matching ignores case and the first match wins. A null name throws here once the
            // list is non-empty.
            if (name.equalsIgnoreCase(header.getName())) {
                return header.getValue();
            }
        }
        return null;
    }

    /**
     * 判断指定报文头的值是否为 gzip
     */
    public static boolean isGzip(List<HttpHeader> headers, String compressMethod) {
        return "gzip".equals(parseHeader(headers, compressMethod));
    }

    /**
     * 解析URL，拆分为协议加主机部分和路径加查询部分
     */
    public static URLInfo parseURL(String url) {
        URL u;
        try {
            u = new URL(url);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }

        String hostName = u.getHost();
        // getPort returns -1 when no port is written, so default ports are left out. The fragment
        // is dropped, and a URL with no path gives an empty uri.
        if (u.getPort() > 0) {
            hostName += ":" + u.getPort();
        }
        String host = u.getProtocol() + "://" + hostName;
        String path = u.getPath();
        if (u.getQuery() != null) {
            path += "?" + u.getQuery();
        }
        return new URLInfo(host, path);
    }

    /**
     * 解析后的URL信息
     */
    @Data
    public static class URLInfo {

        private String host;

        private String uri;

        public URLInfo(String host, String uri) {
            super();
            this.host = host;
            this.uri = uri;
        }
    }
}
