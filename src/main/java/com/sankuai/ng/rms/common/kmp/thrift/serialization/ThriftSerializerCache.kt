package com.sankuai.ng.rms.common.kmp.thrift.serialization

import java.util.concurrent.ConcurrentHashMap
import org.apache.thrift.protocol.TBinaryProtocol
import org.apache.thrift.protocol.TCompactProtocol
import org.apache.thrift.protocol.TProtocolFactory

/**
 * Thrift序列化器缓存
 *
 * 序列化器是无状态的,可以缓存复用(协议级缓存,非类实例缓存)
 *
 * **重要说明：这不是类实例缓存！**
 *
 * 本缓存仅缓存序列化器实例（ProtocolThriftSerializer），实现Protocol级别复用。
 *
 * **缓存策略**:
 * - 缓存key: RmsThriftProtocol枚举（COMPACT/BINARY）
 * - 缓存value: ThriftSerializer实例
 * - 线程安全: ConcurrentHashMap保证线程安全
 */
public object ThriftSerializerCache {

    /** 序列化器缓存 [支持 Compact 和 Binary 协议] */
    private val serializerCache: ConcurrentHashMap<RmsThriftProtocol, ThriftSerializer> = ConcurrentHashMap()

    /**
     * 获取或创建指定协议的序列化器
     *
     * 使用ConcurrentMap.getOrPut()（基于putIfAbsent）保证每种协议只缓存一个序列化器，
     * 避免线程安全问题。
     *
     * @param protocol Thrift协议类型
     * @return 序列化器实例（缓存中的单例）
     */
    public fun getSerializer(protocol: RmsThriftProtocol): ThriftSerializer =
        serializerCache.getOrPut(protocol) {
            // ConcurrentMap.getOrPut may run this more than once under contention, but putIfAbsent
            // keeps only one value per protocol.
            ProtocolThriftSerializer(createProtocolFactory(protocol))
        }

    /**
     * 创建协议工厂
     *
     * 根据协议类型创建对应的TProtocolFactory。
     *
     * @param protocol Thrift协议类型
     * @return 对应的协议工厂
     */
    private fun createProtocolFactory(protocol: RmsThriftProtocol): TProtocolFactory =
        when (protocol) {
            // This when is exhaustive over the enum, so adding a protocol without a factory fails
            // to compile.
            RmsThriftProtocol.COMPACT -> TCompactProtocol.Factory()
            RmsThriftProtocol.BINARY -> TBinaryProtocol.Factory()
        }
}
