package com.sankuai.ng.socketio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 长链握手的http头：保持顺序，同名可有多个，按名称查找不区分大小写
 */
public final class Headers2 {

    private final List<Header2> headers;

    private Headers2(List<Header2> headers) {
        this.headers = Collections.unmodifiableList(new ArrayList<>(headers));
    }

    public static Headers2 of(List<Header2> headers) {
        return new Headers2(headers == null ? Collections.<Header2>emptyList() : headers);
    }

    public List<Header2> getHeaders() {
        return headers;
    }

    /**
     * 该名称的全部值，按出现顺序；没有时为空列表
     */
    public List<String> get(String name) {
        List<String> values = new ArrayList<>();
        for (Header2 header : headers) {
            if (header.getName() != null && header.getName().equalsIgnoreCase(name)) {
                values.add(header.getValue());
            }
        }
        return values;
    }

    public static final class HeadersBuilder {
        private final List<Header2> headers = new ArrayList<>();

        public HeadersBuilder add(String name, String value) {
            if (name == null) {
                throw new NullPointerException("name == null");
            }
            headers.add(new Header2(name, value == null ? "" : value));
            return this;
        }

        public Headers2 build() {
            return new Headers2(headers);
        }
    }
}
