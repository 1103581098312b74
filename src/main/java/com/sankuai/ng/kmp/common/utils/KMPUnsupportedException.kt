package com.sankuai.ng.kmp.common.utils

/**
 * @description: 非KMP的类、方法，KMP暂时不支持
 **/
public class KMPUnsupportedException(
    private val instead: String?,
    override val message: String? = instead?.let { "Use [$it] instead" }
) : UnsupportedOperationException()
