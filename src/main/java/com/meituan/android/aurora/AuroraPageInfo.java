/*
 * Holds page lists and a type built through Builder2. The built object keeps a reference to its
 * builder, so the getters read the builder's fields, and any setter called on that builder after
 * build() changes what they return. Lists are stored as passed, unset lists stay null, and an
 * unset type is 0, TYPE_DEFAULT.
 */
package com.meituan.android.aurora;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class AuroraPageInfo {
    private Builder2 builder;

    /**
     * SOURCE retention: the annotation is kept only in source, not in class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AuroraPageInfoType {
        int TYPE_DEFAULT = 0;
        int TYPE_PRELOAD = 1;
    }

    public static class Builder2 {
        private List<String> pages;
        private List<String> preloadPages;
        private List<String> excludePages;
        @AuroraPageInfoType
        private int type;
        private List<String> prefetchPages;


        public Builder2 setPages(List<String> pages) {
            this.pages = pages;
            return this;
        }

        public Builder2 setPreloadPages(List<String> preloadPages) {
            this.preloadPages = preloadPages;
            return this;
        }

        public Builder2 setExcludePages(List<String> pages) {
            this.excludePages = pages;
            return this;
        }

        /**
         * 设置要预拉取的页面
         */
        public Builder2 setPrefetchPages(List<String> pages) {
            this.prefetchPages = pages;
            return this;
        }

        public Builder2 setType(@AuroraPageInfoType int type) {
            this.type = type;
            return this;
        }

        public AuroraPageInfo build() {
            return new AuroraPageInfo(this);
        }


    }

    /**
     * Private, so instances come only from Builder2.build().
     */
    private AuroraPageInfo(Builder2 builder) {
        this.builder = builder;
    }


    public List<String> getPages() {
        return builder.pages;
    }

    public List<String> getPreloadPages() {
        return builder.preloadPages;
    }

    public List<String> getExcludePages() {
        return builder.excludePages;
    }

    public List<String> getPrefetchPages() {
        return builder.prefetchPages;
    }

    @AuroraPageInfoType
    public int getType() {
        return builder.type;
    }
}
