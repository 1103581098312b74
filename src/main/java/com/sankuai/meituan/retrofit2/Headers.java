package com.sankuai.meituan.retrofit2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 不可变的HTTP头列表，保持顺序，同名可有多个；按名称查找不区分大小写
 */
public final class Headers {

    private final List<Header> headers;

    private Headers(List<Header> headers) {
        this.headers = Collections.unmodifiableList(new ArrayList<>(headers));
    }

    public static Headers of(List<Header> headers) {
        return new Headers(headers == null ? Collections.<Header>emptyList() : headers);
    }

    public static Headers of(Map<String, String> headers) {
        List<Header> list = new ArrayList<>();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                list.add(new Header(entry.getKey(), entry.getValue()));
            }
        }
        return new Headers(list);
    }

    /**
     * 以已有的头列表开始构建
     */
    public static Builder toBuilder(List<Header> headers) {
        Builder builder = new Builder();
        if (headers != null) {
            builder.headers.addAll(headers);
        }
        return builder;
    }

    public List<Header> toList() {
        return headers;
    }

    /**
     * 同 {@link #toList()}
     */
    public List<Header> get() {
        return headers;
    }

    /**
     * 最后一个同名头的值，没有时为null
     */
    public String get(String name) {
        for (int i = headers.size() - 1; i >= 0; i--) {
            if (headers.get(i).getName() != null && headers.get(i).getName().equalsIgnoreCase(name)) {
                return headers.get(i).getValue();
            }
        }
        return null;
    }

    public int size() {
        return headers.size();
    }

    public Builder newBuilder() {
        return toBuilder(headers);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Header header : headers) {
            sb.append(header.getName()).append(": ").append(header.getValue()).append('\n');
        }
        return sb.toString();
    }

    public static final class Builder {

        private final List<Header> headers = new ArrayList<>();

        public Builder add(String name, String value) {
            headers.add(new Header(name, value));
            return this;
        }

        /**
         * 去掉同名的头后添加
         */
        public Builder set(String name, String value) {
            removeAll(name);
            return add(name, value);
        }

        public Builder removeAll(String name) {
            Iterator<Header> it = headers.iterator();
            while (it.hasNext()) {
                Header header = it.next();
                if (header.getName() == null ? name == null : header.getName().equalsIgnoreCase(name)) {
                    it.remove();
                }
            }
            return this;
        }

        /**
         * 复制出一个内容相同的新Builder
         */
        public Builder copy() {
            Builder copy = new Builder();
            copy.headers.addAll(headers);
            return copy;
        }

        public Headers build() {
            return new Headers(headers);
        }
    }
}
