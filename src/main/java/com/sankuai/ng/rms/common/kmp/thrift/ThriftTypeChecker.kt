/*
 * Reports whether a Kotlin class is a Thrift TBase or any subtype, using Java assignability.
 */
package com.sankuai.ng.rms.common.kmp.thrift

import org.apache.thrift.TBase
import kotlin.reflect.KClass

public object ThriftTypeChecker {
    public fun isThriftClass(clazz: KClass<*>): Boolean {
        return TBase::class.java.isAssignableFrom(clazz.java)
    }
}
