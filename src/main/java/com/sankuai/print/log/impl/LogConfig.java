/*
 * Mutable settings read by AbstractFileLogger on every write: directory, size and age limits,
 * compression, naming suffix, transformer and callback. Builder2 fills defaults for unset values,
 * and the public setters let callers such as DiskLogger change fields after build.
 */
package com.sankuai.print.log.impl;

import com.sankuai.print.log.LogCallback;
import com.sankuai.print.log.LogTransformer;

public class LogConfig {
    private String dirPath;
    /**
     * Age in days after which a date-named archive folder is deleted.
     */
    private int maxDays;
    /**
     * Byte length above which the live log file is archived.
     */
    private int maxSize;
    /**
     * Gates both the file-name suffix and the transformer in AbstractFileLogger.
     */
    private boolean compress;
    /**
     * Inserted after the file prefix only when compress is true.
     */
    private String suffix;
    private LogTransformer transformer;
    private LogCallback callback;
    /**
     * Chooses the archive format and its extension in archiveLogFile.
     */
    private Compressor.CompressionMode compressionMode;

    /**
     * Only build() reaches this, after defaults are applied.
     */
    private LogConfig(Builder2 builder) {
        setDirPath(builder.dirPath);
        setMaxDays(builder.maxDays);
        setMaxSize(builder.maxSize);
        setTransformer(builder.transformer);
        setCompress(builder.compress);
        setCallback(builder.callback);
        setSuffix(builder.suffix);
        setCompressionMode(builder.compressionMode);
    }

    private LogConfig() {
    }

    public LogCallback getCallback() {
        return callback;
    }

    public void setCallback(LogCallback callback) {
        this.callback = callback;
    }


    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public int getMaxDays() {
        return maxDays;
    }

    public void setMaxDays(int maxDays) {
        this.maxDays = maxDays;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public boolean isCompress() {
        return compress;
    }

    public void setCompress(boolean compress) {
        this.compress = compress;
    }

    public Compressor.CompressionMode getCompressionMode() {
        return compressionMode;
    }

    public void setCompressionMode(Compressor.CompressionMode compressionMode) {
        this.compressionMode = compressionMode;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public LogTransformer getTransformer() {
        return transformer;
    }

    public void setTransformer(LogTransformer transformer) {
        this.transformer = transformer;
    }

    public static final class Builder2 {
        private String dirPath;
        private int maxDays;
        private int maxSize;
        private boolean compress;
        private String suffix;
        private Compressor.CompressionMode compressionMode;
        private LogTransformer transformer;
        private LogCallback callback;

        public Builder2() {
        }

        public Builder2 dirPath(String dirPath) {
            this.dirPath = dirPath;
            return this;
        }

        public Builder2 maxDays(int maxDays) {
            this.maxDays = maxDays;
            return this;
        }

        public Builder2 callback(LogCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder2 maxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder2 compress(boolean compress) {
            this.compress = compress;
            return this;
        }

        public Builder2 suffix(String suffix) {
            this.suffix = suffix;
            return this;
        }

        public Builder2 compressionMode(Compressor.CompressionMode compressionMode) {
            this.compressionMode = compressionMode;
            return this;
        }

        public Builder2 transformer(LogTransformer transformer) {
            this.transformer = transformer;
            return this;
        }

        /**
         * Zero or null means unset: maxSize becomes 5 * 1024 * 1024 = 5,242,880 bytes, maxDays
         * becomes 5 and the mode becomes GZ. Negative numbers pass through unchanged, and the
         * defaults are written into the builder itself.
         */
        public LogConfig build() {
            if (maxSize == 0) {
                maxSize = 5 * 1024 * 1024;
            }
            if (maxDays == 0) {
                maxDays = 5;
            }
            if (compressionMode == null) {
                compressionMode = Compressor.CompressionMode.GZ;
            }
            return new LogConfig(this);
        }
    }
}
