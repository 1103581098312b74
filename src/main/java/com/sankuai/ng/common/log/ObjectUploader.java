package com.sankuai.ng.common.log;

/**
 * @Description 输出到mss服务器封装类
 * 
 **/
public interface ObjectUploader {
    /**
     * 上传文件
     * 
     * @param sourceObjectKey 文件路径
     * @param destinationBucketName 目标bucket名
     * @param destinationObjectKey 目标bucket的key名
     * @return 上传成功返回true，否则false
     */
    boolean uploadFile(String sourceObjectKey, String destinationBucketName, String destinationObjectKey);
}
