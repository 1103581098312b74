package com.sankuai.sjst.local.sever.http.helper;

import com.sankuai.sjst.local.server.utils.GsonUtil;
import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.local.server.utils.ThriftUtil;
import com.sankuai.sjst.ls.DispatcherServlet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.thrift.TBase;

/**
 * Reads parameters, headers and bodies of local server requests.
 */
public class RequestHelper {

    /**
     * Converts one parameter text to type; null or empty text gives null. Numbers, booleans,
     * characters and enums (by name) are parsed, any other type is read as JSON.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getParameter(String value, Class<T> type) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        if (type == String.class || type == Object.class) {
            return (T) value;
        }
        String text = value.trim();
        if (type == Integer.class || type == int.class) {
            return (T) Integer.valueOf(text);
        }
        if (type == Long.class || type == long.class) {
            return (T) Long.valueOf(text);
        }
        if (type == Boolean.class || type == boolean.class) {
            return (T) Boolean.valueOf(text);
        }
        if (type == Short.class || type == short.class) {
            return (T) Short.valueOf(text);
        }
        if (type == Byte.class || type == byte.class) {
            return (T) Byte.valueOf(text);
        }
        if (type == Double.class || type == double.class) {
            return (T) Double.valueOf(text);
        }
        if (type == Float.class || type == float.class) {
            return (T) Float.valueOf(text);
        }
        if (type == Character.class || type == char.class) {
            return (T) Character.valueOf(text.charAt(0));
        }
        if (type.isEnum()) {
            return (T) Enum.valueOf((Class<Enum>) type, text);
        }
        return GsonUtil.json2T(value, type);
    }

    /**
     * A list parameter, given either as a JSON array ("[1,2]") or comma-separated ("1,2"); null
     * or empty text gives an empty list.
     */
    public static <T> List<T> getParameterList(String value, Class<T> type) {
        List<T> list = new ArrayList<>();
        if (StringUtils.isBlank(value)) {
            return list;
        }
        String text = value.trim();
        if (text.startsWith("[")) {
            return GsonUtil.json2Collection(text, type);
        }
        for (String item : StringUtils.tokenizeToStringArray(text, ",")) {
            list.add(getParameter(item, type));
        }
        return list;
    }

    public static <T> T getHeader(HttpServletRequest request, String name, Class<T> type) {
        return getParameter(request.getHeader(name), type);
    }

    /**
     * The body as type: Thrift compact binary when the request's content type says thrift and the
     * type is a Thrift struct, JSON otherwise. An empty body gives null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getRequestBody(HttpServletRequest request, Class<T> type) throws IOException {
        if (isThrift(request) && TBase.class.isAssignableFrom(type)) {
            byte[] bytes = readBody(request);
            return bytes.length == 0 ? null : (T) ThriftUtil.deserialize(bytes, (Class) type);
        }
        String body = new String(readBody(request), charset(request));
        return StringUtils.isBlank(body) ? null : GsonUtil.json2T(body, type);
    }

    /**
     * The body as a JSON array of type; an empty body gives null.
     */
    public static <T> List<T> getRequestBodyCollection(HttpServletRequest request, Class<T> type) throws IOException {
        String body = new String(readBody(request), charset(request));
        return StringUtils.isBlank(body) ? null : GsonUtil.json2Collection(body, type);
    }

    /**
     * The route the request was dispatched by: the URI itself for an exact route, the route's
     * template (e.g. /api/v1/odc/orders/{taskId}) for a pattern route, else the raw URI.
     */
    public static String getMappingUri(HttpServletRequest request) {
        String uri = request.getRequestURI();
        if (DispatcherServlet.routeNameMap.containsKey(uri)) {
            return uri;
        }
        for (Map.Entry<String, String> entry : DispatcherServlet.routeUriMap.entrySet()) {
            if (uri.matches(entry.getKey())) {
                return entry.getValue();
            }
        }
        return uri;
    }

    private static boolean isThrift(HttpServletRequest request) {
        String contentType = request.getContentType();
        return contentType != null && contentType.toLowerCase().contains("thrift");
    }

    private static String charset(HttpServletRequest request) {
        String encoding = request.getCharacterEncoding();
        return encoding == null ? "UTF-8" : encoding;
    }

    private static byte[] readBody(HttpServletRequest request) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = request.getInputStream()) {
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        }
        return out.toByteArray();
    }
}
