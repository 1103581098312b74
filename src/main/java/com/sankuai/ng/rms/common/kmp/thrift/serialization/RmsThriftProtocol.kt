package com.sankuai.ng.rms.common.kmp.thrift.serialization

/**
 * Thrift协议类型
 *
 * 支持的Thrift协议类型
 */
public enum class RmsThriftProtocol {
    /**
     * Compact协议
     */
    COMPACT,

    /**
     * Binary协议
     */
    BINARY,
}
