package com.sankuai.ng.common.log.disk;

/**
 * 日志配置
 */
public interface DiskLogConfig {
    /**
     * 获取日志文件存放目录
     */
    String getLogDir();

    /**
     * 获取日志文件的最大长度，单位字节，不大于0时使用默认值
     */
    long getMaxFileSize();

    /**
     * 获取日志目录的总大小上限，单位字节，不大于0时使用默认值
     */
    long getMaxCacheSize();

    /**
     * 获取日志文件的最长生存时间，单位毫秒，不大于0时使用默认值
     */
    long getMaxLogAge();

    /**
     * 判断是否进行加密
     */
    boolean isEncrypted();

    /**
     * 获取加密使用的密钥，isEncrypted()返回为true时必须提供
     */
    String getEncryptKey();

}
