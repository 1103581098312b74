package com.sankuai.ng.common.log;

/**
 * LogGainer builds a new uploader for every upload from its configured credentials.
 */
public interface ObjectUploaderFactory {
    /**
     * 创建uploader
     * 
     * @param accessKey
     * @param secretKey
     * @param hostname
     * @return
     */
    ObjectUploader createUploader(String accessKey, String secretKey, String hostname);
}
