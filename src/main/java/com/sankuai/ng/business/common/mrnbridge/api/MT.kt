/*
 * Holds a sceneToken, which defaults to an empty string rather than null.
 */
package com.sankuai.ng.business.common.mrnbridge.api

data class MT(
    var sceneToken: String = ""
)
