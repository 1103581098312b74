// Stand-in for the structured log line builder of the xmd logging client
// (com.meituan.inf.xmdlog.XMDLogFormat, not served by any registry): only the members the tree
// calls. A line is "#XMDT#{k1=v1 k2=v2}#XMDT# " for the tags, then "#XMDJ#<json>#XMDJ# " for a
// JSON body, then the message.
package com.meituan.inf.xmdlog;

import java.util.LinkedHashMap;
import java.util.Map;

public class XMDLogFormat {
    private static final String TAG_MARK = "#XMDT#";
    private static final String JSON_MARK = "#XMDJ#";

    private final Map<String, String> tags = new LinkedHashMap<>();
    private String json;
    private String message;

    public XMDLogFormat() {
    }

    public static XMDLogFormat build() {
        return new XMDLogFormat();
    }

    public XMDLogFormat putTag(String key, String value) {
        if (key != null) {
            tags.put(key, value);
        }
        return this;
    }

    public XMDLogFormat putTags(Map<String, String> more) {
        if (more != null) {
            for (Map.Entry<String, String> entry : more.entrySet()) {
                putTag(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    public XMDLogFormat putJson(String jsonText) {
        this.json = jsonText;
        return this;
    }

    /** The line with the message after the tags and JSON body. */
    public String message(String text) {
        this.message = text;
        return toString();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (!tags.isEmpty()) {
            sb.append(TAG_MARK).append('{');
            appendTags(sb, tags);
            sb.append('}').append(TAG_MARK).append(' ');
        }
        if (json != null) {
            sb.append(JSON_MARK).append(json).append(JSON_MARK).append(' ');
        }
        if (message != null) {
            sb.append(message);
        }
        return sb.toString();
    }

    /** Adds one tag to a line already written (into its tag block, or a new one in front). */
    public static String putTagToSerializedString(String key, String value, String line) {
        Map<String, String> one = new LinkedHashMap<>();
        one.put(key, value);
        return putTagsToSerializedString(one, line);
    }

    /** Adds tags to a line already written (into its tag block, or a new one in front). */
    public static String putTagsToSerializedString(Map<String, String> more, String line) {
        if (more == null || more.isEmpty()) {
            return line;
        }
        String text = line == null ? "" : line;
        StringBuilder added = new StringBuilder();
        appendTags(added, more);
        String open = TAG_MARK + "{";
        int start = text.indexOf(open);
        int end = start < 0 ? -1 : text.indexOf("}" + TAG_MARK, start + open.length());
        if (end < 0) {
            return open + added + "}" + TAG_MARK + " " + text;
        }
        String inside = text.substring(start + open.length(), end);
        return text.substring(0, start + open.length()) + inside + (inside.isEmpty() ? "" : " ") + added + text.substring(end);
    }

    private static void appendTags(StringBuilder sb, Map<String, String> map) {
        boolean first = true;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (!first) {
                sb.append(' ');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
            first = false;
        }
    }
}
