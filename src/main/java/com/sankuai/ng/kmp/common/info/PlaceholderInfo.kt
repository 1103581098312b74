package com.sankuai.ng.kmp.common.info

/**
 * 空的占位类
 */
class PlaceholderInfo
