/*
 * Keeps a small least-recently-used set of opened DioReader objects, shared through the single
 * INSTANCE. Repeated getFile calls on one archive reuse its reader until the file's modification
 * time changes or the file disappears. Keys are canonical paths, with the raw path used when
 * canonicalization fails.
 */
package com.meituan.dio.easy;

import com.meituan.dio.DioReader;
import com.meituan.dio.utils.LruCache;
import com.meituan.dio.utils.StringUtils;

import java.io.File;
import java.io.IOException;

/**
 * A very simple cache of files
 */
public class DioFileCache {

    private static final int DEFAULT_CACHE_SIZE = 5;

    public static final DioFileCache INSTANCE = new DioFileCache();

    protected static class CacheEntry {
        DioReader file;
        /**
         * Modification time captured when the entry is stored, and compared with the file's
         * current value on each lookup.
         */
        long lastModified = -1L;

        public CacheEntry(DioReader file, long lastModified) {
            this.file = file;
            this.lastModified = lastModified;
        }
    }

    private boolean cacheEnabled = true;
    private int cacheSize = DEFAULT_CACHE_SIZE;
    private LruCache<String, CacheEntry> cache;

    private DioFileCache() {
        cache = new LruCache<>(cacheSize);
    }

    DioReader getFile(final String path) {
        if (StringUtils.isEmpty(path)) {
            return null;
        }

        final File file = new File(path);
        // With caching off, a new reader is built on every call and the cache is neither read nor
        // updated.
        if (!cacheEnabled) {
            return new DioReader(file);
        }

        String cacheKey;
        try {
            cacheKey = file.getCanonicalPath();
        } catch (IOException e) {
            cacheKey = path;
        }

        DioReader dioFile = null;
        final CacheEntry cacheEntry = cache.get(cacheKey);
        if (cacheEntry != null) {
            dioFile = cacheEntry.file;
            // an entry is dropped once the file is gone or has changed on disk
            final boolean stale = !(file.exists() && file.lastModified() == cacheEntry.lastModified);
            if (stale) {
                cache.remove(cacheKey);
                dioFile = null;
            }
        }

        if (dioFile == null) {
            dioFile = new DioReader(file);
            // Readers that fail checkValid are still returned but not stored, so a bad archive is
            // reopened on each call.
            if (DioReader.checkValid(dioFile, false)) {
                cache.put(cacheKey, new CacheEntry(dioFile, file.lastModified()));
            }
        }

        return dioFile;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(int cacheSize) {
        // A zero or negative size falls back to 5, and the cache is rebuilt, which drops every
        // stored reader.
        this.cacheSize = cacheSize <= 0 ? DEFAULT_CACHE_SIZE : cacheSize;
        cache = new LruCache<>(this.cacheSize);
    }

    public void clearCache() {
        cache.clear();
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }
}
