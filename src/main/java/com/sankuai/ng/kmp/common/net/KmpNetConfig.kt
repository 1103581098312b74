package com.sankuai.ng.kmp.common.net

/**
 * Empty class with no constructor parameters, properties or methods.
 */
class KmpNetConfig
