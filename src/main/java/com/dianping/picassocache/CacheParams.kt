/*
 * Carries the keys for one cache request: a group name, a single script name, or several names.
 */
package com.dianping.picassocache

class CacheParams {
    var groupName: String? = null
        set(groupNames) {
            field = groupNames
        }

    var name: String? = null
        set(name) {
            field = name
        }

    var names: Array<String>? = null
        set(names) {
            field = names
        }
}
