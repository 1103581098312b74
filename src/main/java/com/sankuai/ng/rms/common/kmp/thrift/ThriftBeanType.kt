/*
 * Empty marker interface; its type parameter must be a self-typed TBase.
 */
package com.sankuai.ng.rms.common.kmp.thrift

import org.apache.thrift.TBase

public interface ThriftBeanType<T : TBase<T, *>>
