package com.sankuai.ng.kmp.common.net

/**
 * Empty placeholder class.
 */
class NetPlaceholderOne
