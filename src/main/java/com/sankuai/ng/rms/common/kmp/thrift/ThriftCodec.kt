/*
 * Declares an empty public class with no members or behavior.
 */
package com.sankuai.ng.rms.common.kmp.thrift

public class ThriftCodec
