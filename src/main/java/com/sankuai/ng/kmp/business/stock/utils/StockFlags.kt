/*
 * File-private constants, visible only to code in this file.
 */
package com.sankuai.ng.kmp.business.stock.utils

private const val FLAG_8 = 8
private const val FLAG_16 = 16
