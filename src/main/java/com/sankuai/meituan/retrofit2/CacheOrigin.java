package com.sankuai.meituan.retrofit2;

/**
 * 请求的缓存来源设置：取数方式、缓存有效期、是否节省流量、缓存key。随 {@link Request} 传给调用工厂。
 */
public final class CacheOrigin {

    /**
     * 取数方式
     */
    public enum Mode {
        /**
         * 只走网络（默认）
         */
        NET,
        /**
         * 先走网络，失败时用缓存
         */
        NET_FIRST,
        /**
         * 先用缓存，没有时走网络
         */
        CACHE_FIRST,
        /**
         * 只用缓存
         */
        CACHE_ONLY
    }

    private final Mode mode;
    private final long validMillisTime;
    private final long expiresMillisTime;
    private final boolean saveNet;
    private final String key;

    private CacheOrigin(Builder builder) {
        this.mode = builder.mode;
        this.validMillisTime = builder.validMillisTime;
        this.expiresMillisTime = builder.expiresMillisTime;
        this.saveNet = builder.saveNet;
        this.key = builder.key;
    }

    public Mode mode() {
        return mode;
    }

    public long validMillisTime() {
        return validMillisTime;
    }

    public long expiresMillisTime() {
        return expiresMillisTime;
    }

    public boolean saveNet() {
        return saveNet;
    }

    public String key() {
        return key;
    }

    @Override
    public String toString() {
        return "CacheOrigin{mode=" + mode + ", validMillisTime=" + validMillisTime + ", expiresMillisTime="
                + expiresMillisTime + ", saveNet=" + saveNet + ", key=" + key + '}';
    }

    public static final class Builder {
        private Mode mode = Mode.NET;
        private long validMillisTime;
        private long expiresMillisTime;
        private boolean saveNet;
        private String key;

        public Builder() {
        }

        public Builder(CacheOrigin origin) {
            this.mode = origin.mode;
            this.validMillisTime = origin.validMillisTime;
            this.expiresMillisTime = origin.expiresMillisTime;
            this.saveNet = origin.saveNet;
            this.key = origin.key;
        }

        public Builder mode(Mode mode) {
            this.mode = mode == null ? Mode.NET : mode;
            return this;
        }

        public Builder validMillis(long validMillisTime) {
            this.validMillisTime = validMillisTime;
            return this;
        }

        public Builder expiresMillis(long expiresMillisTime) {
            this.expiresMillisTime = expiresMillisTime;
            return this;
        }

        public Builder saveNet(boolean saveNet) {
            this.saveNet = saveNet;
            return this;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public CacheOrigin build() {
            return new CacheOrigin(this);
        }
    }
}
