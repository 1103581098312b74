/*
 * Turns cache requests into parameter maps, built on top of PicassoCacheStore. init must run
 * before any lookup, because the store reads the saved context whenever it loads the bundled asset
 * indexes. buildGroupParams reports which versions are cached as one string under the key
 * "picasso". buildJsParams saves incoming specs that carry content and maps each requested name to
 * its script text. Both methods read CacheParams as groupName, else name, else names, and return
 * an empty map when none of these is set.
 */
package com.dianping.picassocache

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.dianping.cache.DPObjectCache

@SuppressLint("StaticFieldLeak")
object PicassoCacheManager {

    /**
     * Application context set by init; the store code dereferences it with !! when it loads
     * assets.
     */
    var context: Context? = null

    fun init(context: Context) {
        DPObjectCache.a(context)
        this.context = context.applicationContext
    }

    /**
     * With names a (hashes h1 and h2 cached) and b (none cached), the value is "a:h1,h2|b:0". With
     * a group g listing a and b, only the latest hash of each is used, e.g. "a:h2|b:h5;g".
     */
    fun buildGroupParams(params: CacheParams): HashMap<String, String> {
        val returnMap = HashMap<String, String>()
        val prefix = "picasso"

        if (TextUtils.isEmpty(params.groupName) && TextUtils.isEmpty(params.name) && params.names == null) {
            Log.e("PicassoCache", "params error")
            return HashMap<String, String>()
        }

        var value = StringBuilder()
        if (!TextUtils.isEmpty(params.groupName)) {
            PicassoCacheStore.getGroupNames(params.groupName!!)?.let {
                if (it.isNotEmpty()) {
                    it.map {
                        val jsFile = PicassoCacheStore.getLatestJsFile(it)
                        value.append(jsFile?.name)
                                .append(":")
                                .append(jsFile?.hashcode)
                                .append("|")
                    }
                    // Drops the trailing separator; the list is non-empty here, so there is always
                    // one to drop.
                    value.deleteCharAt(value.length - 1)
                }
            }
            // The group name is appended even when the group lists no names, which gives ";g".
            value.append(";" + params.groupName)
        } else {
            // A single name overrides names. names!! cannot fail, because the early check leaves
            // names non-null when both strings are empty.
            var names: Array<String> = if (!TextUtils.isEmpty(params.name)) {
                arrayOf(params.name!!)
            } else {
                params.names!!
            }
            names.forEach {
                value.append(it).append(":")
                val jsFiles = PicassoCacheStore.getJsFiles(it)
                if (jsFiles.isNotEmpty()) {
                    jsFiles.forEach {
                        value.append(it.hashcode).append(",")
                    }
                    value.deleteCharAt(value.length - 1)
                } else {
                    value.append("0")
                }
                value.append("|")
            }
            // An empty names array leaves the builder empty, so there is no separator to drop.
            if (value.isNotEmpty()) {
                value.deleteCharAt(value.length - 1)
            }
        }

        returnMap.put(prefix, value.toString())
        return returnMap
    }

    /**
     * With a group, passing forceNames as false seeds groupNames from the stored index, so the
     * saved index keeps the old members plus the new ones. With the default true, the saved index
     * holds only the names found in jsFiles.
     */
    fun buildJsParams(params: CacheParams, jsFiles: Array<JsFileSpec>?, forceNames: Boolean = true): HashMap<String, String> {
        if (TextUtils.isEmpty(params.groupName) && TextUtils.isEmpty(params.name) && params.names == null) {
            Log.e("PicassoCache", "params error")
            return HashMap<String, String>()
        }
        val returnMap = HashMap<String, String>()
        val groupNames = ArrayList<String>()
        val names = ArrayList<String>()

        if (!TextUtils.isEmpty(params.groupName)) {
            if (!forceNames) {
                PicassoCacheStore.getGroupNames(params.groupName!!)?.let {
                    if (it != null && it.isNotEmpty()) {
                        groupNames.addAll(it)
                    }
                }
            }
        } else if (!TextUtils.isEmpty(params.name)) {
            names.add(params.name!!)
        } else {
            params.names?.forEach {
                if (!names.contains(it)) {
                    names.add(it)
                }
            }
        }

        if (jsFiles != null) {
            (jsFiles as Array<JsFileSpec>).forEach {
                // With a group, every named spec is taken; otherwise only specs whose name was
                // requested are taken.
                if (!TextUtils.isEmpty(it.name)
                        && (!TextUtils.isEmpty(params.groupName) || names.contains(it.name))) {
                    val name = it.name!!
                    val hashcode = it.hashcode
                    val content = PicassoCacheStore.resolveContent(it.content, it.contentList)
                    // Empty content means the spec carries only a hash. A hash that is not cached
                    // leaves the name out of the map.
                    if (!TextUtils.isEmpty(content)) {
                        // Saved with the current time. saveJsFile replaces any stored file that
                        // has the same hash and trims the oldest file.
                        val jsFile = PicassoCacheStore.JsFile(name,
                                hashcode, System.currentTimeMillis(), it.content, it.contentList)
                        PicassoCacheStore.saveJsFile(name, jsFile)
                        returnMap.put(name, content)
                    } else {
                        PicassoCacheStore.getContent(name, hashcode,
                                false)?.let { returnMap.put(name, it) }
                    }
                    if (!groupNames.contains(name)) {
                        groupNames.add(name)
                    }
                    // Handled names leave the list, so the fallback loop below does not overwrite
                    // them with the latest cached version.
                    names.remove(name)
                }
            }
            if (!TextUtils.isEmpty(params.groupName)) {
                // Overwrites the group's stored membership with groupNames.
                PicassoCacheStore.saveGroupNames(params.groupName!!,
                        PicassoCacheStore.GroupIndex(groupNames.toTypedArray()))
            }
        } else {
            // With no specs, each stored member of the group maps to its newest cached content.
            if (!TextUtils.isEmpty(params.groupName)) {
                PicassoCacheStore.getGroupNames(params.groupName!!)?.
                        forEach {
                            val content = PicassoCacheStore.getContent(it, null, true)
                            if (!TextUtils.isEmpty(content)) {
                                returnMap.put(it, content!!)
                            }
                        }
            }
        }

        // Requested names without a matching spec fall back to their newest cached file; passing
        // true lets the hash be null.
        names.forEach {
            val content = PicassoCacheStore.getContent(it, null, true)
            if (!TextUtils.isEmpty(content)) {
                returnMap.put(it, content!!)
            }
        }

        return returnMap
    }

}
