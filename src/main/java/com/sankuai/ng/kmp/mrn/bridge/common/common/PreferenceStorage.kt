/*
 * Keeps bridge string values in a CIPStorageCenter instance; commitString and applyString make the
 * same setString call and differ only in returning its result.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.common

import com.meituan.android.cipstorage.CIPStorageCenter
import com.sankuai.ng.common.utils.AppContext

object PreferenceStorage {
    /**
     * The instance is built on first use of the object, so AppContext must already hold a context
     * by then.
     */
    private val storage = CIPStorageCenter.instance(AppContext.getContext(), "rms_mrn_bridge_storage", 0)

    fun commitString(key: String, value: String): Boolean {
        return storage.setString(key, value)
    }

    fun applyString(key: String, value: String) {
        storage.setString(key, value)
    }

    fun getString(key: String): String {
        return storage.getString(key, "")
    }
}
