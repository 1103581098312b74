/*
 * Converts Thrift TBase objects to bytes and back with one configurable protocol factory, such as
 * compact or binary. Each thread lazily gets its own TSerializer and TDeserializer from
 * ThreadLocals, so concurrent callers never share one. Deserialization first builds an empty
 * instance reflectively, then fills it in place from the bytes.
 */
package com.sankuai.ng.rms.common.kmp.thrift.serialization

import java.lang.reflect.InvocationTargetException
import kotlin.reflect.KClass
import org.apache.thrift.TBase
import org.apache.thrift.TDeserializer
import org.apache.thrift.TException
import org.apache.thrift.TSerializer
import org.apache.thrift.protocol.TProtocolFactory

/**
 * Protocol-based序列化器（支持 Compact 和 Binary）
 *
 * 使用可配置的协议因子（TProtocolFactory）
 * 使用 ThreadLocal 复用 TSerializer/TDeserializer 避免高并发竞争
 */
public class ProtocolThriftSerializer(
    public val protocolFactory: TProtocolFactory,
) : ThriftSerializer {

    /** ThreadLocal 反序列化器 */
    private val deserializerLocal =
        object : ThreadLocal<TDeserializer>() {
            // Built on a thread's first get() and then reused by that thread for every later call.
            override fun initialValue(): TDeserializer = TDeserializer(protocolFactory)
        }

    /** ThreadLocal 序列化器 */
    private val serializerLocal =
        object : ThreadLocal<TSerializer>() {
            override fun initialValue(): TSerializer = TSerializer(protocolFactory)
        }

    @Throws(TException::class)
    override fun serialize(bean: TBase<*, *>): ByteArray {
        val serializer = serializerLocal.get()
        return serializer.serialize(bean)
    }

    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        InvocationTargetException::class,
        TException::class,
    )
    /**
     * Only the first public constructor with no parameters is used; a class without one fails with
     * IllegalStateException before any bytes are read.
     */
    override fun <T : TBase<*, *>> deserialize(data: ByteArray, clazz: KClass<T>): T {
        // 通过无参构造器创建实例后再填充数据
        val constructor = clazz.java.constructors.firstOrNull { it.parameters.isEmpty() }
            ?: error("cannot find a no-arg constructor")
        val tbase = constructor.newInstance() as TBase<*, *>
        // Fills the fresh instance in place; malformed bytes or protocol errors surface as
        // TException.
        deserializerLocal.get().deserialize(tbase, data)
        return tbase as T
    }
}
