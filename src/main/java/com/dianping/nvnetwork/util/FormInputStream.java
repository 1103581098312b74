/*
 * Serves a map of form fields as URL-encoded key=value pairs joined by '&', built only when the
 * stream is first read through LazyInputStream.openStream. Values are encoded with the chosen
 * charset, ISO-8859-1 by default, and the same charset turns the query into bytes. toString
 * returns the same query text, or an empty string if encoding fails.
 */
package com.dianping.nvnetwork.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.UnsupportedCharsetException;
import java.util.HashMap;
import java.util.Map;

public class FormInputStream extends LazyInputStream {
    public static final String DEFAULT_CHARSET = "ISO-8859-1";
    public static final String CHARSET_NAME = DEFAULT_CHARSET;
    private HashMap<String, String> params;
    private String encoding;

    public FormInputStream(HashMap<String, String> params, String encoding) {
        super();
        this.params = params;
        this.encoding = encoding;
    }

    public FormInputStream(HashMap<String, String> params) {
        this(params, CHARSET_NAME);
    }

    /**
     * Takes alternating keys and values. An odd trailing element is dropped, so ("a", "1", "b")
     * gives {a=1}, and a repeated key keeps its last value.
     */
    public FormInputStream(String... params) {
        super();
        int count = params.length/2;
        HashMap<String, String> stream = new HashMap<>(count);
        for (int i=0; i<count; i++){
            stream.put(params[i*2], params[i*2+1]);
        }
        this.params = stream;
        this.encoding = CHARSET_NAME;
    }

    public HashMap<String, String> getStream() {
        return params;
    }

    public String getEncoding() {
        return encoding;
    }

    private String buildQuery() throws UnsupportedEncodingException {
        StringBuilder s = new StringBuilder();
        // Pairs follow HashMap iteration order. Keys are appended unencoded, and a null value
        // yields just "key=".
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if(s.length() > 0) {
                s.append('&');
            }
            s.append(entry.getKey()).append('=');
            if(entry.getValue() != null){
                s.append(URLEncoder.encode(entry.getValue(), encoding));
            }
        }
        return s.toString();
    }

    @Override
    protected InputStream openStream() throws IOException {
        try {
            byte[] format = buildQuery().getBytes(encoding);
            return new ByteArrayInputStream(format);
        } catch (UnsupportedCharsetException e) {
            throw new IOException(e.getMessage());
        }
    }

    @Override
    public String toString(){
        try {
            return buildQuery();
        } catch (Exception e) {// ignore
        }
        return "";
    }
}
