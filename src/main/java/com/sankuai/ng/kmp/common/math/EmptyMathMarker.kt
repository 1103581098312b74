package com.sankuai.ng.kmp.common.math

/**
 * 空的占位类。
 */
class EmptyMathMarker
