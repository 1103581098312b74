/*
 * Builds the mtgsig signature for one request described by a CandyOriginalMaterial. Query
 * parameters, plus form body parameters when the body is URL-encoded, are decoded and collected as
 * key/value entries. Entries with empty keys are dropped, and each key and value is then
 * re-encoded so that only letters, digits and -._~ stay literal. The entries are sorted by key and
 * then by value and joined as k=v&k=v. The result is prefixed with the method and path, joined
 * with the raw body when the body is not form-encoded, and handed to WTSign.
 */
package com.meituan.android.common.mtguard.wtscore.plugin.sign.core;

import android.net.Uri;
import android.text.TextUtils;

import com.meituan.android.common.utils.mtguard.MTGLog.MTGuardLog;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 入口类
 */

public class CandyPreprocessor {
    private static final String TAG = "CandyPreprocessor";
    private CandyOriginalMaterial candyOriginalMaterial;

    CandyPreprocessor(CandyOriginalMaterial candyOriginalMaterial) {
        this.candyOriginalMaterial = candyOriginalMaterial;
    }

    /**
     * Returns a single-entry map whose one key is mtgsig. The builder is derived from the original
     * URI and supplies the query parameters.
     */
    Map<String, String> getMtgSigHeaders() throws Exception {
        if (candyOriginalMaterial == null) {
            return null;
        }

        String header = makeHeader(getBuilder());
        Map<String, String> headers = new HashMap<>();
        headers.put("mtgsig", header);
        return headers;
    }

    URI getRequestUri() throws Exception {
        // Round-trips the ASCII form of the original URI through android Uri, so the returned URI
        // carries the same escaping used for the signature.
        String uri = getBuilder().toString();
        return URI.create(uri);
    }


    private Uri.Builder getBuilder() throws Exception {
        if (candyOriginalMaterial == null) {
            throw new Exception(TAG + "CandyOriginalMaterial is null");
        }

        URI finalURI = candyOriginalMaterial.getOriginalUri();
        if (finalURI == null) {
            throw new Exception(TAG + "finalURI is null");
        }
        // toASCIIString percent-escapes non-ASCII characters first, so android Uri parses only
        // ASCII.
        return Uri.parse(finalURI.toASCIIString()).buildUpon();
    }

	private String makeHeader(Uri.Builder builder) throws Exception {
		if (builder == null) {
			throw new Exception(TAG + "getParametersSignature builder is null");
		}

		// This is the raw path, or "/" when the path is empty.
		String normalizedURI = baseString();
		if (TextUtils.isEmpty(normalizedURI)) {
			throw new Exception(TAG + "getParametersSignature normalizedURI is null");
		}

		List<Map.Entry<String, String>> list = new ArrayList<>();
		// URL query pairs are decoded with Uri.decode, which leaves '+' as a literal plus.
		appendList(list, builder, false);
		if (formURLEncoded()) {
			// The form body is parsed like a query string by prefixing "/?", and it is decoded
			// with URLDecoder, which turns '+' into a space. This decoding differs from the one
			// used for the URL.
			appendList(list, Uri.parse("/?" + new String(candyOriginalMaterial.getPostContent())).buildUpon(), true);
		}
		List<Map.Entry<String, String>> percentList = getPercentList(list);
		dictionarySort(percentList);

		String normalizedParameters = getNormalizedParameters(percentList);
		String finalString = candyOriginalMaterial.getHttpMethod() + " " + normalizedURI + " " + normalizedParameters;

		// finalString -> sign
		byte[] content;
		// A form body is already represented in the parameters, so its bytes are not appended. Any
		// other non-null body is appended raw after the string bytes.
		if (formURLEncoded()) {
			content = finalString.getBytes();
		} else if (candyOriginalMaterial.getPostContent() != null) {
			byte[] srcBytes = finalString.getBytes();
			byte[] contentBytes = candyOriginalMaterial.getPostContent();
			content = new byte[srcBytes.length + contentBytes.length];
			System.arraycopy(srcBytes, 0, content, 0, srcBytes.length);
			System.arraycopy(contentBytes, 0, content, srcBytes.length, contentBytes.length);
		} else {
			content = finalString.getBytes();
		}

		if (content.length == 0) {
			return null;
		}


		// The FAST mode is used for every signature built here.
		return WTSign.makeHeader(content, WTSign.MODE.FAST);
	}

    /**
     * These entries supply the escapes for !'()* after Uri.encode has run.
     */
    private static final Map<Character, String> sEncodingMap = new HashMap<>();

    static {
        // Uri.encode 不编码 !'()*，这里补充编码
        sEncodingMap.put('!', "%21");
        sEncodingMap.put('\'', "%27");
        sEncodingMap.put('(', "%28");
        sEncodingMap.put(')', "%29");
        sEncodingMap.put('*', "%2A");
    }

    private String baseString() throws Exception {
        if (candyOriginalMaterial == null) {
            throw new Exception(TAG + "baseString candyOriginalMaterial is null");
        }

        String start = "";

        if (TextUtils.isEmpty(candyOriginalMaterial.getPath())) {
            start = start + "/";
        } else {
            start = start + candyOriginalMaterial.getPath();
        }

        return start;
    }

    private void appendOneEntry(List<Map.Entry<String, String>> list, Map.Entry<String, String> entry) {
        if (TextUtils.isEmpty(entry.getKey())) {
            return;
        }
        list.add(entry);
    }

    /**
     * If URLDecoder throws, the error is logged and the loop stops, keeping only the entries
     * already added to the list.
     */
    private void appendList(List<Map.Entry<String, String>> list, Uri.Builder b, boolean isFormEncoded) {
        if (list == null) {
            return;
        }

        if (b == null) {
            return;
        }

        Uri u = b.build();
        if (u == null) {
            return;
        }

        String encodedQuery = b.build().getEncodedQuery();
        List<Map.Entry<String, String>> prelist = new ArrayList<>();
        appendList(prelist, encodedQuery);
        for (Map.Entry<String, String> entry : prelist) {
            String encodedKey = entry.getKey();
            String encodedValue = entry.getValue();
            String key;
            String value;
            if (isFormEncoded) {
                try {
                    key = URLDecoder.decode(encodedKey, "utf-8");
                    value = URLDecoder.decode(encodedValue, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    MTGuardLog.error(e);
                    return;
                }
            } else {
                key = Uri.decode(encodedKey);
                value = Uri.decode(encodedValue);
            }

            appendOneEntry(list, new MyEntry<>(key, value));
        }
    }

    private void appendList(List<Map.Entry<String, String>> list, String parameters) {
        if (list == null) {
            return;
        }

        if (TextUtils.isEmpty(parameters)) {
            return;
        }

        // For example, "a=1&flag&b=x=y" gives (a,1), (flag,"") and (b,"x=y"). A part such as "=v"
        // has an empty key and is dropped by appendOneEntry.
        String[] parts = parameters.split("&");
        for (String part : parts) {
            String[] keyValue = part.split("=", 2);
            if (keyValue.length < 1) {
                continue;
            }

            if (keyValue.length == 1) {
                appendOneEntry(list, new MyEntry<>(keyValue[0], ""));
            } else {
                appendOneEntry(list, new MyEntry<>(keyValue[0], keyValue[1]));
            }
        }
    }

    private static final Map<String, String> percentEncodingMap = new HashMap<>();

    static {
        percentEncodingMap.put("!", "%21");
        percentEncodingMap.put("#", "%23");
        percentEncodingMap.put("$", "%24");
        percentEncodingMap.put("&", "%26");
        percentEncodingMap.put("'", "%27");
        percentEncodingMap.put("(", "%28");
        percentEncodingMap.put(")", "%29");
        percentEncodingMap.put("*", "%2A");
        percentEncodingMap.put("+", "%2B");
        percentEncodingMap.put(",", "%2C");
        percentEncodingMap.put("/", "%2F");
        percentEncodingMap.put(":", "%3A");
        percentEncodingMap.put(";", "%3B");
        percentEncodingMap.put("=", "%3D");
        percentEncodingMap.put("?", "%3F");
        percentEncodingMap.put("@", "%40");
        percentEncodingMap.put("[", "%5B");
        percentEncodingMap.put("]", "%5D");
        percentEncodingMap.put("\n", "%0A");
        percentEncodingMap.put("\r", "%0D");
        percentEncodingMap.put("\r\n", "%0D%0A");
        percentEncodingMap.put(" ", "%20");
        percentEncodingMap.put("\"", "%22");
        percentEncodingMap.put("%", "%25");
        percentEncodingMap.put("-", "%2D");
        percentEncodingMap.put(".", "%2E");
        percentEncodingMap.put("<", "%3C");
        percentEncodingMap.put(">", "%3E");
        percentEncodingMap.put("\\", "%5C");
        percentEncodingMap.put("^", "%5E");
        percentEncodingMap.put("_", "%5F");
        percentEncodingMap.put("`", "%60");
        percentEncodingMap.put("{", "%7B");
        percentEncodingMap.put("|", "%7C");
        percentEncodingMap.put("}", "%7D");
        percentEncodingMap.put("~", "%7E");
    }

    private String doPercentEncode(String value) {
        // For example, "a b!" becomes "a%20b!" after Uri.encode and then "a%20b%21", so only
        // letters, digits and -._~ remain unescaped.
        String encodeValue = Uri.encode(value, "-._~");
        encodeValue = specialPercentEncode(encodeValue);

        return encodeValue;
    }

    private String specialPercentEncode(String input) {
        if (input == null) {
            return null;
        }

        StringBuffer stringBuffer = new StringBuffer();
        for (char c : input.toCharArray()) {
            String encodedValue = sEncodingMap.get(c);
            if (encodedValue == null) {
                encodedValue = c + "";
            }

            stringBuffer.append(encodedValue);
        }

        return stringBuffer.toString();
    }

    private List<Map.Entry<String, String>> getPercentList(List<Map.Entry<String, String>> list) {
        List<Map.Entry<String, String>> result = new ArrayList<>();
        String key;
        String value;
        for (Map.Entry<String, String> entry : list) {
            key = doPercentEncode(entry.getKey());
            value = doPercentEncode(entry.getValue());
            result.add(new MyEntry<>(key, value));
        }
        return result;
    }

    private String getNormalizedParameters(List<Map.Entry<String, String>> list) {
        String result = "";
        for (Map.Entry<String, String> entry : list) {
            // Entries (a,1) and (b,"") join to "a=1&b=&", and the trailing '&' is then trimmed to
            // give "a=1&b=".
            result += entry.getKey() + "=" + entry.getValue() + "&";
        }

        if (result.endsWith("&")) {
            result = result.subSequence(0, result.length() - 1).toString();
        }
        return result;
    }

    private void dictionarySort(List<Map.Entry<String, String>> list) {
        // Collections.sort is stable, so sorting by value first and then by key gives key order
        // with ties broken by value. For example, (b,2),(a,9),(a,1) becomes (a,1),(a,9),(b,2).
        Collections.sort(list, (o1, o2) -> o1.getValue().compareTo(o2.getValue()));

        Collections.sort(list, (o1, o2) -> {
            return o1.getKey().compareTo(o2.getKey());
        });
    }

    private boolean isGzipContentEncoding() {
        // Header names are matched case-insensitively, and any value containing "gzip", such as
        // "x-gzip", counts.
        Map<String, String> hm = candyOriginalMaterial.getOriginalHeaders();
        if (hm == null) {
            return false;
        }

        for (Map.Entry<String, String> e : hm.entrySet()) {
            if (e.getKey().equalsIgnoreCase("content-encoding")) {
                String value = e.getValue().toLowerCase(Locale.getDefault());
                if (value.contains("gzip")) {
                    return true;
                }
            }
        }

        return false;
    }

    private boolean formURLEncoded() {
        // A gzip body is never parsed as form parameters, even when the content type says
        // form-urlencoded; it is appended raw instead.
        if (isGzipContentEncoding()) {
            return false;
        }

        String contentType = candyOriginalMaterial.getContentType();
        if (contentType == null) {
            return false;
        }

        if (contentType.contains("application/x-www-form-urlencoded")) {
            return true;
        }

        return false;
    }

    /**
     * A minimal mutable entry, so that duplicate keys from the query and the body can sit side by
     * side in a list.
     */
    private class MyEntry<K, V> implements Map.Entry<K, V> {
        private final K key;
        private V value;

        MyEntry(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V value) {
            V old = this.value;
            this.value = value;
            return old;
        }
    }
}
