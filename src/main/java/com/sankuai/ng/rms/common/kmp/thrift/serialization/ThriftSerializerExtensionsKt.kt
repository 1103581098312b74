/*
 * Lets callers name the target Thrift type as a type argument, as in deserialize<T>(bytes), and
 * forwards to the KClass-taking interface method.
 */
package com.sankuai.ng.rms.common.kmp.thrift.serialization

import java.lang.reflect.InvocationTargetException
import org.apache.thrift.TBase
import org.apache.thrift.TException

/**
 * 泛型 deserialize 扩展，简化调用
 */
@Throws(
    IllegalAccessException::class,
    InstantiationException::class,
    InvocationTargetException::class,
    TException::class,
)
public inline fun <reified T : TBase<*, *>> ThriftSerializer.deserialize(data: ByteArray): T =
    deserialize(data, T::class)
