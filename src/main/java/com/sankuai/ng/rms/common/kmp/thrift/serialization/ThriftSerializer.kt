package com.sankuai.ng.rms.common.kmp.thrift.serialization

import java.lang.reflect.InvocationTargetException
import org.apache.thrift.TBase
import org.apache.thrift.TException
import kotlin.reflect.KClass

/**
 * Thrift序列化接口
 *
 * 统一的Thrift对象序列化/反序列化接口
 *
 * 使用示例:
 * ```kotlin
 * val serializer = ThriftSerializerCache.getSerializer(RmsThriftProtocol.COMPACT)
 *
 * // 序列化
 * val orderContext = OrderContext(...)
 * val data = serializer.serialize(orderContext)
 *
 * // 反序列化
 * val orderContext = serializer.deserialize(data, OrderContext::class)
 * ```
 */
public interface ThriftSerializer {

    /**
     * 序列化Thrift对象为字节数组
     *
     * @param bean Thrift对象（TBase实现类）
     * @return 字节数组
     * @throws TException 序列化失败时抛出
     */
    @Throws(TException::class)
    public fun serialize(bean: TBase<*, *>): ByteArray

    /**
     * 从字节数组反序列化Thrift对象
     *
     * @param data 字节数组
     * @param clazz Thrift对象类型（必须实现TBase接口）
     * @return 反序列化的Thrift对象
     * @throws TException 反序列化失败时抛出
     */
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        InvocationTargetException::class,
        TException::class,
    )
    /**
     * Returns a new instance of clazz filled from data. Reflection failures while creating it
     * surface as the declared exceptions.
     */
    public fun <T : TBase<*, *>> deserialize(data: ByteArray, clazz: KClass<T>): T
}
