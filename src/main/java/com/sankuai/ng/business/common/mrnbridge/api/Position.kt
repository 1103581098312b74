/*
 * Holds four required doubles, top, left, weight and height, with no defaults.
 */
package com.sankuai.ng.business.common.mrnbridge.api

data class Position(
    var top: Double,
    var left: Double,
    var weight: Double,
    var height: Double,
)
