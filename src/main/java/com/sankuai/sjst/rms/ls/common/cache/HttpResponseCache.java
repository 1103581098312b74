/*
 * Mutable Lombok bean holding the parts of an HTTP response: body bytes, status, message, content
 * type, charset, length, cookies, and headers split into string, int and date maps by value type.
 */
package com.sankuai.sjst.rms.ls.common.cache;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.servlet.http.Cookie;

import lombok.Data;

@Data
public class HttpResponseCache {
    private byte[] data;
    private Map<String, String> headersMap = Maps.newHashMap();
    private Map<String, Integer> intHeadersMap = Maps.newHashMap();
    private Map<String, Long> dateHeaders = Maps.newHashMap();
    /**
     * Stays null until set, which keeps an unset status distinct from any real code.
     */
    private Integer status = null;
    private String message = "";
    private List<Cookie> cookies = Lists.newArrayList();
    private String contentType;
    private String charset;
    private int contentLength = 0;


    public void addCookie(Cookie cookie) {

    }

    /**
     * Date values are stored as longs, and setting a name again replaces its earlier value, as
     * with the other two setters.
     */
    public void setDateHeader(String name, long value) {
        dateHeaders.put(name, value);
    }

    public void setHeader(String key, String value) {
        headersMap.put(key, value);
    }

    public void setIntHeader(String key, int value) {
        intHeadersMap.put(key, value);
    }

}
