/*
 * Carries image cache settings: memory and disk cache sizes, whether each cache is on, and a debug
 * flag. Builder2 starts from the CacheDefaults sizes with both caches enabled and debug off. build
 * copies those values into a new instance, and after that only the debug flag can be changed,
 * through its setter.
 */
package com.meituan.epassport.manage.utils.imageloader;

/**
 * An instance made with the plain constructor instead of Builder2 has sizes of 0 and every flag
 * false.
 */
public class ImageConfig {
    private int memoryCacheSize;
    private int diskCacheSize;
    private boolean memoryCacheEnabled;
    private boolean diskCacheEnabled;
    private boolean debugEnabled = false;

    public int getMemoryCacheSize() {
        return memoryCacheSize;
    }

    public int getDiskCacheSize() {
        return diskCacheSize;
    }

    public boolean isMemoryCacheEnabled() {
        return memoryCacheEnabled;
    }

    public boolean isDiskCacheEnabled() {
        return diskCacheEnabled;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    /**
     * Each setter returns the builder so calls can chain. build can be called repeatedly, and each
     * call gives a new, independent ImageConfig.
     */
    public static class Builder2 {
        ImageConfig config;
        private int memoryCacheSize = CacheDefaults.DEFAULT_MEMORY_CACHE_SIZE;
        private int diskCacheSize = CacheDefaults.DEFAULT_DISK_CACHE_SIZE;
        private boolean memoryCacheEnabled = true;
        private boolean diskCacheEnabled = true;
        private boolean debugEnabled = false;

        public Builder2 memoryCacheSize(int memoryCacheSize) {
            this.memoryCacheSize = memoryCacheSize;
            return this;
        }

        public Builder2 diskCacheSize(int diskCacheSize) {
            this.diskCacheSize = diskCacheSize;
            return this;
        }

        public Builder2 memoryCacheEnabled(boolean memoryCacheEnabled) {
            this.memoryCacheEnabled = memoryCacheEnabled;
            return this;
        }

        public Builder2 diskCacheEnabled(boolean diskCacheEnabled) {
            this.diskCacheEnabled = diskCacheEnabled;
            return this;
        }

        public Builder2 debugEnabled(boolean enabled) {
            this.debugEnabled = enabled;
            return this;
        }

        public ImageConfig build() {
            // Writes the private fields directly, which a nested class may do. This is the only
            // place the sizes and enable flags get set.
            ImageConfig config = new ImageConfig();
            config.memoryCacheEnabled = memoryCacheEnabled;
            config.memoryCacheSize = memoryCacheSize;
            config.diskCacheEnabled = diskCacheEnabled;
            config.diskCacheSize = diskCacheSize;
            config.debugEnabled = debugEnabled;
            return config;
        }
    }
}
