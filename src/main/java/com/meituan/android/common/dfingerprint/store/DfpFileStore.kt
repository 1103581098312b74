/*
 * Keeps a small string-to-string map as one JSON object in a single file inside a hidden directory
 * on external storage. Each set reads and decodes the whole file, changes one property and writes
 * the whole file back; get reads and decodes it the same way. On disk the JSON is compressed,
 * encrypted with the supplied cypher and Base64-encoded, then prefixed with an MD5 of that text so
 * a damaged file is rejected before decryption. read deletes a file that is too large or fails a
 * decode check, so the next set starts from an empty object.
 */
package com.meituan.android.common.dfingerprint.store

import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.meituan.android.common.dfingerprint.collection.utils.StringUtils
import com.meituan.android.common.dfingerprint.interfaces.ICypher
import com.meituan.android.common.dfingerprint.utils.ZipUtil
import com.meituan.android.common.dfingerprint.utils.log.DFPLog
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class DfpFileStore(private val cypher: ICypher, private val fileName: String) {
    /**
     * Cached absolute directory path, filled on the first access of externalStoragePath and never
     * cleared afterwards.
     */
    private var mStorageRootPath: String? = null

    private val externalStoragePath: String?
        get() {
            // Example: an external root of /storage/emulated/0 gives /storage/emulated/0/.mtdfp;
            // the replace collapses any doubled slash left by joining.
            if (mStorageRootPath == null) {
                mStorageRootPath = File(
                    Environment.getExternalStorageDirectory().absolutePath,
                    ".mtdfp"
                ).absolutePath.replace("//", "/")
            }
            val dir = File(mStorageRootPath)
            // The directory is checked and created on every access, so it comes back if deleted
            // between calls; the mkdirs result is ignored here, and save checks the parent again
            // itself.
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return mStorageRootPath ?: (Environment.getExternalStorageDirectory().absolutePath + "/.mtdfp").replace(
                "//",
                "/"
            )
        }

    // Output format: "<md5 of base64 payload>@<base64 of encrypted, compressed data>"
    private fun encode(buf: ByteArray): ByteArray? {
        try {
            // Steps run in a fixed order (compress, encrypt, Base64) that decode undoes in
            // reverse; a null at any step yields null, and save then reports false.
            val zipedData = ZipUtil.compress(buf) ?: return null
            val encryptedData = cypher.encrypt(zipedData) ?: return null
            val info = Base64.encodeToString(encryptedData, Base64.DEFAULT) ?: return null
            // Base64.DEFAULT wraps lines at 76 characters, so the hash is taken over the text
            // without newlines and newlines are stripped from the output too, making decode hash
            // exactly the string it finds after the @.
            val cryptedInfo = "${StringUtils.md5(info.replace("\n", ""))}@${info}"
            return cryptedInfo.replace("\n", "").toByteArray()
        } catch (ignored: Exception) {
        }
        return null
    }

    private fun decode(buf: ByteArray): ByteArray? {
        var data: ByteArray? = null
        try {
            if (!buf.toString(Charsets.UTF_8).contains("@")) {
                throw RuntimeException()
            }
            // Neither hex digits nor the Base64 alphabet contain @, so a well-formed file splits
            // into exactly two parts: a 32-digit hex hash, then the payload.
            val array = buf.toString(Charsets.UTF_8).split("@")
            if (array.size != 2) {
                throw RuntimeException()
            }
            val hash = array[0]
            val info = array[1]
            if (!StringUtils.isMatch(hash, "[0-9a-fA-F]{32}")) {
                throw RuntimeException()
            }
            // A mismatch means the payload was altered or cut short, so it is rejected before any
            // decrypt attempt.
            if (StringUtils.md5(info) != hash) {
                throw RuntimeException()
            }
            val encodeData = Base64.decode(info, Base64.DEFAULT) ?: return null
            val decryptData = cypher.decrypt(encodeData) ?: return null
            data = ZipUtil.decompress(decryptData)
        } catch (e: Exception) {
            DFPLog.error(e)
            throw e
        }
        return data
    }

    /**
     * Returns true only after the encoded bytes are written and flushed; null data, an empty path
     * or name, a failed directory or file creation, an unwritable file or a failed encode all give
     * false.
     */
    private fun save(fileName: String, buf: ByteArray?): Boolean {
        if (buf == null) {
            return false
        }
        val rootPath = externalStoragePath
        if (TextUtils.isEmpty(rootPath)) {
            return false
        }
        if (TextUtils.isEmpty(fileName)) {
            return false
        }
        var out: FileOutputStream? = null
        val file = File(rootPath, fileName)
        if (!file.parentFile.exists()) {
            try {
                if (!file.parentFile.mkdirs()) {
                    return false
                }
            } catch (ignored: IOException) {
                return false
            }
        }
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (ignored: IOException) {
                return false
            }
        }
        if (file.canWrite()) {
            try {
                val encodeData = encode(buf) ?: return false
                // Passing false for append truncates, so each save replaces the whole file with
                // the newly encoded map.
                out = FileOutputStream(file, false)
                out!!.write(encodeData)
                out!!.flush()
                return true
            } catch (ignored: Exception) {
            } finally {
                closeQuietly(out)
            }
        }
        return false
    }

    /**
     * Returns the decoded JSON bytes, or null when the file is missing, unreadable, over the size
     * cap, empty or undecodable.
     */
    private fun read(fileName: String): ByteArray? {
        val rootPath = externalStoragePath
        if (TextUtils.isEmpty(rootPath)) {
            return null
        }
        val file = File(rootPath, fileName)
        if (file.exists() && file.canRead()) {
            // Files above 100 KB are treated as invalid and removed
            if (file.length() > 1024 * 100) {
                file.delete()
                return null
            }
            val out = ByteArrayOutputStream()
            var ins: FileInputStream? = null
            try {
                ins = FileInputStream(file)
                var byteCount: Int
                val buffer = ByteArray(1024)
                while (true) {
                    byteCount = ins!!.read(buffer)
                    if (byteCount <= 0) {
                        break
                    }
                    out.write(buffer, 0, byteCount)
                }
                val bytes = out.toByteArray()
                return if (bytes.isNotEmpty()) decode(bytes) else null
            } catch (ignored: Exception) {
                // A read or decode failure deletes the file, so the next set rebuilds the map from
                // an empty object instead of failing again.
                file.delete()
            } finally {
                closeQuietly(ins)
                closeQuietly(out)
            }
        }
        return null
    }

    private fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (ignored: IOException) {
            }
        }
    }

    /**
     * Locks on this instance, so set and get calls on the same store cannot interleave their read
     * and write of the file. If the stored JSON is not an object, asJsonObject throws; that is
     * caught and gives false without touching the file.
     */
    @Synchronized
    operator fun set(key: String, value: String): Boolean {
        try {
            val read: ByteArray?
            read = read(fileName)
            val info = if (read != null) {
                JsonParser().parse(read.toString(Charsets.UTF_8))
            } else {
                // A missing or undecodable file starts a fresh empty map, so the first set creates
                // the file.
                JsonObject()
            }
            if (info != null) {
                val jsonObject = info.asJsonObject
                if (jsonObject != null) {
                    if (jsonObject.has(key)) {
                        jsonObject.remove(key)
                    }
                    jsonObject.addProperty(key, value)
                    return save(fileName, jsonObject.toString().toByteArray())
                }
            }
        } catch (ignored: Exception) {
        }
        return false
    }

    /**
     * Returns null when the file or key is missing, or when the stored value cannot be read as a
     * string, such as a nested object or JSON null.
     */
    @Synchronized
    operator fun get(key: String): String? {
        try {
            val data = read(fileName) ?: return null
            val info = JsonParser().parse(data.toString(Charsets.UTF_8)) ?: return null
            val jsonObject = info.asJsonObject ?: return null
            if (jsonObject.has(key)) {
                val v = jsonObject[key]
                return v.asString
            }
        } catch (ignored: Exception) {
        }
        return null
    }

    companion object {
        private var instance: DfpFileStore? = null

        /**
         * Lazy singleton with double-checked creation; the arguments matter only on the first
         * call, and later calls return that first instance even when given another cypher or
         * fileName.
         */
        fun getInstacne(cypher: ICypher, fileName: String): DfpFileStore? {
            if (instance == null) {
                synchronized(BaseSharedPref::class.java) {
                    if (instance == null) {
                        instance = DfpFileStore(cypher, fileName)
                    }
                }
            }
            return instance
        }
    }
}
