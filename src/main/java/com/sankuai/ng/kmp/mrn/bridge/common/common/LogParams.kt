package com.sankuai.ng.kmp.mrn.bridge.common.common

import kotlinx.serialization.Serializable

/**
 * A log line sent from the script side: type picks the level (info, error, verbose, warning,
 * monitor), tag is appended to the bridge log tag.
 */
@Serializable
data class LogParams(val type: String = "", val tag: String = "", val message: String = "")
