package com.sankuai.ng.kmp.mrn.bridge.common.common

import kotlinx.serialization.Serializable

/**
 * One string entry to write into the bridge preference store.
 */
@Serializable
data class PreferenceParams(val key: String, val value: String)
