/*
 * Keeps script versions and group memberships in DPObjectCache. Each script name maps to a
 * JsFileGroup under the category "picasso", and each group name maps to a GroupIndex under
 * "picasso_group_new". A script's versions are sorted by time with the newest addition appended
 * last, and saveJsFile drops the oldest once MAX_FILES_PER_GROUP is reached. Before each read,
 * getJsFileGroup and getGroupNames ask PicassoCacheVersion whether a sync is due; if so, they
 * record the version and copy the JSON indexes bundled in assets into the cache. Content may be
 * stored whole or as chunks, and resolveContent joins the chunks back together.
 */
package com.dianping.picassocache

import android.content.Context
import android.text.TextUtils
import com.dianping.archive.DPObject
import com.dianping.cache.DPObjectCache
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream
import java.util.Collections
import java.util.Comparator

object PicassoCacheStore {

    private const val MAX_FILES_PER_GROUP = 3
    private const val HASH_INDEX_FILE = "hashtojs.txt"
    private const val GROUP_INDEX_FILE = "groupindex.txt"

    /**
     * Returns null when nothing is cached for the group; the stored array itself may also be null.
     */
    fun getGroupNames(groupName: String): Array<String>? {
        if (PicassoCacheVersion.isGroupSyncNeeded(PicassoCacheManager.context)) {
            PicassoCacheVersion.saveGroupVersion(PicassoCacheManager.context)
            loadGroupIndex()
        }
        return DPObjectCache.a().a(groupName, "picasso_group_new",
                31539600000L, DPObject.CREATOR)?.let {
            GroupIndex(it).names
        }
    }

    fun saveGroupNames(groupName: String, groupIndex: GroupIndex) {
        DPObjectCache.a().a(groupName, "picasso_group_new",
                groupIndex.toDPObject(),
                31539600000L)
    }

    /**
     * Returns a new list, which is empty when the name has no cached group.
     */
    fun getJsFiles(name: String): List<JsFile> {
        val jsFiles = ArrayList<JsFile>()
        getJsFileGroup(name)?.let {
            jsFiles.addAll(it.jsFiles)
        }
        return jsFiles
    }

    /**
     * Read, change, write: the whole group is loaded, the file is added through addJsFile, and the
     * group is stored back.
     */
    fun saveJsFile(name: String, jsFile: JsFile) {
        var jsFileGroup: JsFileGroup? = getJsFileGroup(name)
        if (jsFileGroup == null) {
            jsFileGroup = JsFileGroup(name)
        }
        jsFileGroup!!.addJsFile(jsFile)
        saveJsFileGroup(name, jsFileGroup)
    }

    /**
     * Returns an empty string when the asset cannot be opened or read, because errors are caught
     * and only printed.
     */
    fun readAssetFile(context: Context, fileName: String): String {
        var `is`: InputStream? = null
        var content = ""
        try {
            `is` = context!!.resources.assets.open(fileName)
            val length = `is`!!.available()
            val buffer = ByteArray(length)
            `is`!!.read(buffer)
            content = String(buffer)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                if (`is` != null) {
                    `is`!!.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return content
    }

    /**
     * With `return` false, a hash is required and only an exact match is returned. With true, a
     * missing or unmatched hash falls back to the newest file. Example with files h1 and h2: hash
     * h9 gives h2's content when the flag is true and null when it is false.
     */
    fun getContent(s: String?, hash: String?, `return`:Boolean): String? {
        if (TextUtils.isEmpty(s)) {
            return null
        }

        if (!`return` && TextUtils.isEmpty(hash)) {
            return null
        }

        val jsFileGroup = getJsFileGroup(s!!)
        if (jsFileGroup != null) {
            val jsFiles = jsFileGroup.jsFiles
            if (!TextUtils.isEmpty(hash)) {
               for (i in jsFiles) {
                   if (hash!!.equals(i.hashcode)) {
                       return resolveContent(i.content, i.contentList)
                   }
               }
            }
            if (`return` && jsFiles.size > 0) {
                return resolveContent(jsFiles[jsFiles.size - 1].content,
                        jsFiles[jsFiles.size - 1].contentList)
            }
        }

        return null
    }

    fun getLatestJsFile(name: String): JsFile? {
        val jsFileGroup = getJsFileGroup(name) ?: return null

        return jsFileGroup.jsFiles.lastOrNull()
    }

    /**
     * Non-empty content wins; otherwise the chunks are joined, e.g. ["ab", "cd"] gives "abcd".
     * With neither, the result is the empty string.
     */
    fun resolveContent(content: String?, contentList: Array<String>?): String {
        if (!TextUtils.isEmpty(content)) {
            return content!!
        }

        if (contentList != null && contentList.isNotEmpty()) {
            val sb = StringBuilder()
            contentList.map { sb.append(it) }
            return sb.toString()
        }

        return ""
    }

    private fun loadHashIndex() {
        // hashtojs.txt is a JSON object from script name to hash, and each name is also the asset
        // file that holds that script's text.
        var hashContent = readAssetFile(PicassoCacheManager.context!!, HASH_INDEX_FILE);
        if (TextUtils.isEmpty(hashContent)) {
            return;
        }

        val hashToJs = JSONObject(hashContent)
        val it = hashToJs.keys()
        while (it.hasNext()) {
            val key = it.next() as String
            val jsContent = readAssetFile(PicassoCacheManager.context!!, key)
            val hash = hashToJs.optString(key)
            // Each bundled script is stored the same way as a downloaded one, so it goes through
            // the same version trimming.
            saveJsFile(key, JsFile(key, hash, System.currentTimeMillis(), jsContent, null))
        }
    }

    private fun loadGroupIndex() {
        val indexContent = readAssetFile(PicassoCacheManager.context!!, GROUP_INDEX_FILE)
        if (TextUtils.isEmpty(indexContent)) {
            return
        }

        // groupindex.txt is a JSON object from group name to an array of member script names; each
        // entry replaces that group's stored index.
        val groupToJs = JSONObject(indexContent)
        val it = groupToJs.keys()
        while (it.hasNext()) {
            val key = it.next() as String
            val jsArray = groupToJs.optJSONArray(key)
            // Filled with empty strings, then overwritten entry by entry.
            val groupNames = Array<String>(jsArray.length(), {i -> ""})
            for (i in 0..(jsArray.length() - 1)) {
                groupNames[i] = jsArray.optString(i)
            }
            saveGroupNames(key, GroupIndex(groupNames))
        }
    }

    private fun getJsFileGroup(name: String): JsFileGroup? {
        if (PicassoCacheVersion.isJsSyncNeeded(PicassoCacheManager.context)) {
            // loadHashIndex reaches this method again through saveJsFile, so the version is
            // recorded before loading rather than after.
            PicassoCacheVersion.saveJsVersion(PicassoCacheManager.context)
            loadHashIndex()
        }
        val dp = DPObjectCache.a().a(name, "picasso",
                31539600000L, DPObject.CREATOR)
        if (dp != null) {
            return JsFileGroup(dp)
        }
        return null
    }

    private fun saveJsFileGroup(name: String, jsFileGroup: JsFileGroup) {
        DPObjectCache.a().a(name, "picasso", jsFileGroup.toDPObject(), 31539600000L)
    }

    class JsFileGroup {
        var name: String

        var jsFiles: ArrayList<JsFile>

        /**
         * A record without a file list gives an empty group.
         */
        constructor(dpObj: DPObject) {
            name = dpObj.g("name")
            jsFiles = ArrayList()
            val files = dpObj.l("jsFiles")
            files?.forEach {
                jsFiles.add(JsFile(it))
            }
        }

        constructor(name: String, jsFiles: ArrayList<JsFile>) {
            this.name = name
            this.jsFiles = jsFiles
        }

        constructor(name: String) {
            this.name = name
            this.jsFiles = ArrayList()
        }

        object JsFileTimeComparator : Comparator<JsFile> {
            override fun compare(file1: JsFile, file2: JsFile): Int {
                // Sorts ascending by time, so index 0 holds the oldest file.
                return file1.time.compareTo(file2.time)
            }
        }

        /**
         * A file with the same hash is removed first. Then the oldest file is dropped if the cap
         * is still reached, and the new file goes last. Example with a cap of 3 and files at t1,
         * t2 and t3: a new hash leaves t2, t3, new; reusing t2's hash leaves t1, t3, new.
         */
        fun addJsFile(jsFileBean: JsFile) {
            var matchedJsFile: JsFile? = null
            jsFiles.forEach {
                if (TextUtils.equals(jsFileBean.hashcode, it.hashcode)) {
                    matchedJsFile = it
                }
            }

            if (matchedJsFile != null) {
                jsFiles.remove(matchedJsFile)
            }

            Collections.sort(jsFiles, JsFileTimeComparator)
            if (jsFiles.size >= MAX_FILES_PER_GROUP) {
                jsFiles.removeAt(0)
            }

            // The new file is appended after sorting, whatever its time, so the last entry is the
            // one added most recently.
            jsFiles.add(jsFileBean)
        }

        fun toDPObject(): DPObject {
            val jsFileList = ArrayList<DPObject>()
            jsFiles.forEach {
                jsFileList.add(it.toDPObject())
            }

            return DPObject()
                    .d()
                    .b("name", name)
                    .b("jsFiles", jsFileList.toTypedArray())
                    .a()
        }
    }

    class JsFile {
        var name: String

        var time: Long

        var content: String? = null

        var contentList: Array<String>? = null

        var hashcode: String

        constructor(name: String,
                    hashcode: String,
                    time: Long,
                    content: String?,
                    contentList: Array<String>?) {
            this.name = name
            this.time = time
            this.content = content
            // An empty chunk array is stored as null.
            this.contentList = if (contentList != null && contentList.isNotEmpty()) {
                contentList
            } else {
                null
            }
            this.hashcode = hashcode
        }

        constructor(dpObj: DPObject) {
            name = dpObj.g("name")
            time = dpObj.h("time")
            content = dpObj.g("content")
            contentList = dpObj.n("contentList")
            hashcode = dpObj.g("hashcode")
        }

        fun toDPObject(): DPObject {
            return DPObject()
                    .d()
                    .b("name", name)
                    .d("time", time)
                    .b("hashcode", hashcode)
                    .b("content", content)
                    .a("contentList", contentList)
                    .a()
        }
    }

    class GroupIndex {
        var names: Array<String>?

        constructor(dpObject: DPObject) {
            names = dpObject.n("groupName")
        }

        constructor(names: Array<String>) {
            this.names = names
        }

        fun toDPObject(): DPObject {
            return DPObject().d()
                    .a("groupName", names)
                    .a()
        }
    }
}
