/*
 * Represents an HTTP form body built from a string map: each entry becomes key=value joined by
 * '&', with values percent-encoded in the chosen encoding. openStream and toString both build the
 * text through encodeParams, and openStream converts it to bytes in the same encoding.
 */
package com.dianping.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.UnsupportedCharsetException;
import java.util.HashMap;
import java.util.Map;

/**
 * 表示HTTP的Form参数
 */
public class UrlEncodedParams extends AbstractRequestBody {

    /**
     * The encoding is used both to percent-encode values and to turn the body into bytes. The
     * default is UTF-8, so any text survives; ISO-8859-1 turns e.g. Chinese into '?'.
     */
    public static final String ISO_ENCODING = "ISO-8859-1";
    public static final String DEFAULT_ENCODING = "UTF-8";

    public UrlEncodedParams(HashMap<String, String> params, String encoding) {
        this.params = params;
        this.encoding = encoding;
    }

    public UrlEncodedParams(HashMap<String, String> params) {
        this(params, DEFAULT_ENCODING);
    }

    /**
     * Arguments are read as key, value pairs: ("a", "1", "b") gives {a=1}, an unpaired last
     * argument is dropped, and a repeated key keeps its last value.
     */
    public UrlEncodedParams(String... args) {
        int count = args.length / 2;
        HashMap<String, String> ht = new HashMap<String, String>(count);
        for (int i = 0; i < count; ++i) {
            int ix = i * 2;
            ht.put(args[ix], args[ix + 1]);
        }
        this.params = ht;
        this.encoding = DEFAULT_ENCODING;
    }

    public HashMap<String, String> getParams() {
        return this.params;
    }

    public String getEncoding() {
        return this.encoding;
    }

    private String encodeParams() throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        // Pairs follow HashMap iteration order, so their order in the body is not fixed.
        for (Map.Entry<String, String> entry : this.params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Keys are appended as given and only values are encoded; {q="a b&c"} gives
            // "q=a+b%26c", and a null value gives "q=".
            sb.append(entry.getKey());
            sb.append('=');
            if (entry.getValue() != null) {
                sb.append(URLEncoder.encode(entry.getValue(), encoding));
            }
        }
        return sb.toString();
    }

    @Override
    protected InputStream openStream() throws IOException {
        try {
            byte[] bytes = encodeParams().getBytes(this.encoding);
            return new ByteArrayInputStream(bytes);
        } catch (UnsupportedCharsetException e) {
            // UnsupportedCharsetException is unchecked, so it is rethrown as an IOException to
            // match the declared contract.
            throw new IOException(e.getMessage());
        }
    }

    @Override
    public String toString() {
        try {
            return encodeParams();
        } catch (Exception e) {
            // Returns an empty string when the encoding is unsupported instead of throwing.
            return "";
        }
    }

    /**
     * The map passed to the constructor is stored by reference and getParams returns it, so later
     * edits change the body.
     */
    private HashMap<String, String> params;
    private String encoding;
}
