package com.sankuai.ng.kmp.common.utils

/**
 * @description: 非KMP的类、方法，KMP暂时不支持
 * @params instead 使用哪个方法替代
 **/
public fun unsupportedException(instead: String? = null): Nothing = throw KMPUnsupportedException(instead)
