/*
 * Declares an empty class with no members or behaviour.
 */
package com.sankuai.ng.kmp.common.thrift

public class ThriftPlaceholder
