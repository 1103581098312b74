package com.sankuai.meituan.retrofit2.exception;

import java.io.FileNotFoundException;

/**
 * 网络访问被替换为缓存访问时，若无缓存则抛出该异常
 */
public class CacheNotFoundException extends FileNotFoundException {
    private static final long serialVersionUID = 2837077L;

    /**
     * Extends FileNotFoundException, so handlers for IOException also catch a missing cache.
     */
    public CacheNotFoundException() {
    }

    public CacheNotFoundException(String detailMessage) {
        super(detailMessage);
    }
}
