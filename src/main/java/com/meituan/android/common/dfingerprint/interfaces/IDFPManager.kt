/*
 * Builds, caches, encodes and uploads a device-information JSON payload, with each implementor
 * supplying context, providers, storage, cipher and callbacks. getDfpInfo asks
 * collectDeciveInfoInternal for the raw JSON. That raw JSON comes from two process-wide caches,
 * full and sub, which are refreshed either in the background or under a shared lock. getDfpInfo
 * then adds provider fields, extra key/values and locally stored ids. encode turns a byte array
 * into compressed, encrypted, single-line Base64 text. postDFPID and postDeviceInfo wrap a string
 * in a ReqeustBody and post it through DFPReporter; the sign handler drives the id callback,
 * doPersistence and ensureLocalID, while the device-info handler only yields a boolean.
 */
package com.meituan.android.common.dfingerprint.interfaces

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.meituan.android.common.dfingerprint.DFPDataCallBack
import com.meituan.android.common.dfingerprint.DFPIdCallBack
import com.meituan.android.common.dfingerprint.DFPInfoProvider
import com.meituan.android.common.dfingerprint.DFPTask
import com.meituan.android.common.dfingerprint.bean.DFPResponse
import com.meituan.android.common.dfingerprint.bean.ReqeustBody
import com.meituan.android.common.dfingerprint.collection.utils.StringUtils.returnEmptyIfNull
import com.meituan.android.common.dfingerprint.impl.DFPReporter
import com.meituan.android.common.dfingerprint.impl.DfpInfoCollector
import com.meituan.android.common.dfingerprint.network.ContentType
import com.meituan.android.common.dfingerprint.network.IResponseParser
import com.meituan.android.common.dfingerprint.raptor.RaptorUtil
import com.meituan.android.common.dfingerprint.store.SyncStoreManager
import com.meituan.android.common.dfingerprint.utils.Logger
import com.meituan.android.common.dfingerprint.utils.ZipUtil
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.Arrays
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

interface IDFPManager : IDFPBase {

    /**
     * Companion state is static, so the caches, their timestamps and the lock are shared by every
     * implementation and instance in the process.
     */
    companion object {
        /**
         * One lock serialises synchronous refreshes of both kinds, so a full refresh on one thread
         * can make a sub refresh on another wait.
         */
        private val lock = ReentrantLock()
        /**
         * Last non-empty full payload; volatile so that a write made on an executor thread is seen
         * by readers on other threads.
         */
        @Volatile
        private var full_dfp_cache = ""

        @Volatile
        private var sub_dfp_cache = ""

        /**
         * SystemClock.elapsedRealtime() of the last full-cache write; it starts at 0, so
         * is_expired reports expired until the first write once the device has been up for more
         * than 5 s.
         */
        private val full_cache_time = AtomicLong(0)

        /**
         * Same as full_cache_time, for the sub payload.
         */
        private val sub_cache_time = AtomicLong(0)
    }

    fun dfpID(): Boolean

    /**
     * Called by the sign handler when the server returns no new id, when the request fails in
     * transport, or when processing the response throws.
     */
    fun ensureLocalID()

    /**
     * Given the server id, its lifetime in hours (the unit the callback expiry uses) and the
     * current System.currentTimeMillis().
     */
    fun doPersistence(dfpId: String?, interval: Long?, nowUpdateTime: Long?)

    /**
     * asyncDfpData runs this on an executor thread and cuts its first 12 characters before judging
     * the result.
     */
    fun dfpData(): String

    fun getContext(): Context

    fun getInterceptor(): Interceptor

    /**
     * When this returns null, getDfpInfo leaves out localdfpid and localid and skips the IMEI save
     * and fallback.
     */
    fun getIdStore(): SyncStoreManager?

    fun getInfoProvider(): DFPInfoProvider

    fun getIdCallBack(): DFPIdCallBack

    fun getMtgVersion(): String

    /**
     * Compresses, encrypts and Base64-encodes the device info.
     */
    override fun encode(deviceInfo: ByteArray): String {
        // A compression that returns null, returns the input unchanged or returns nothing yields
        // the literal "ret_null" instead of an exception; a null from encryption below is reported
        // the same way.
        var rc: ByteArray?
        rc = ZipUtil.compress(deviceInfo)
        if (rc == null || Arrays.equals(rc, deviceInfo) || rc.isEmpty()) {
            return "ret_null"
        }
        //encrypt
        rc = getCypher().encrypt(rc)
        //encode
        if (rc != null) {
            // Base64.DEFAULT breaks the output into lines of 76 characters; removing "\n" leaves
            // one line that can go into a JSON request body.
            return returnEmptyIfNull(Base64.encodeToString(rc, Base64.DEFAULT)).replace("\n", "")
        } else {
            return "ret_null"
        }
    }

    /**
     * get raw info, without encryption or zip.
     * @param isFull if get full info or sub info
     * @return info
     */
    fun getDfpInfoFama(isFull: Boolean = false): String {
        // Any failure, including the empty string getDfpInfo gives on error (it does not parse to
        // a JSON object), makes this method return "".
        var rc = ""
        try {
            val rawInfo = getDfpInfo(isFull)
            val jsonObj = JsonParser().parse(rawInfo).asJsonObject
            // The collector receives the parsed object itself, and the string returned below is
            // taken from that same object after the call.
            DfpInfoCollector(this).getDFPIDFama(jsonObj)
            rc = jsonObj.toString()
        } catch (e: Throwable) {
            return rc
        }
        return rc;
    }

    /**
     * get the send-to-server device info
     */
    fun getDfpInfo(isFull: Boolean = false): String {
        // An exception outside the inner id-store block leaves rc empty, so callers get "" instead
        // of a partial payload.
        var rc = ""
        try {
            // run from anywhere
            val additionalInfo = getAdditionalInfo()
            val infoProvider = getInfoProvider()
            // Comes from the shared caches or from a fresh collection, depending on the calling
            // thread and on cache age.
            var rawInfo = collectDeciveInfoInternal(isFull)
            val jsonObj = JsonParser().parse(rawInfo).asJsonObject
            /*
            * raw = rawInfo + channel + magicNumber + business
            * */
            jsonObj.addProperty("dtk_token", returnEmptyIfNull(infoProvider.getPushToken()))
            jsonObj.addProperty(
                "business",
                returnEmptyIfNull(infoProvider.business())
            )
            jsonObj.addProperty("dpid", returnEmptyIfNull(infoProvider.dpid()))
            jsonObj.addProperty(
                "magic",
                returnEmptyIfNull(infoProvider.getMagicNumber())
            )
            jsonObj.addProperty("ch", returnEmptyIfNull(infoProvider.getChannel()))
            jsonObj.addProperty("df_uuid", returnEmptyIfNull(infoProvider.getUUID()))
            jsonObj.addProperty(
                "source",
                returnEmptyIfNull(infoProvider.source())
            )
            jsonObj.addProperty(
                "optional",
                returnEmptyIfNull(infoProvider.optional())
            )
            // Extra entries are added after the provider fields, and Gson's addProperty replaces
            // an existing member, so a key such as "ch" here overrides the provider value.
            if (additionalInfo != null)
                for (key in additionalInfo.keys)
                    jsonObj.addProperty(key, returnEmptyIfNull(additionalInfo[key]))
            /*
           * 尝试添加上localdfpid
           * 每次都取
           * */
            try {
                // Failures in this block are swallowed separately, so the payload built so far is
                // still returned.
                val idStore = getIdStore()
                if (idStore != null) {
                    //LOCAL_DFP_ID
                    val localdfpid = idStore.localDFPId
                    Logger.logD("获取到缓存 localdfpid $localdfpid")
                    jsonObj.addProperty(
                        "localdfpid",
                        returnEmptyIfNull(localdfpid)
                    )
                    //LOCAL_ID
                    val localid = idStore.localId
                    Logger.logD("获取到缓存 localid $localid")
                    jsonObj.addProperty(
                        "localid",
                        returnEmptyIfNull(localid)
                    )

                    //IMEI
                    val imei = jsonObj["IMEI"].asString
                    // If the payload has no IMEI member, the lookup above throws and the catch
                    // skips this step, while localdfpid and localid are kept. A usable IMEI is
                    // saved to the store; an empty value or any of the three sentinel strings is
                    // replaced by the value saved earlier.
                    if (imei != "" && imei != "nopermission" && imei != "exception" && imei != "ret_null") {
                        idStore.setIMEI(imei)
                    } else {
                        jsonObj.addProperty(
                            "IMEI",
                            returnEmptyIfNull(idStore.getIMEI())
                        )
                    }
                }

            } catch (e: Exception) {
            }
            rc = jsonObj.toString()
        } catch (e: Exception) {
        }
        return rc
    }

    /**
     * Returns the cached payload for the requested kind, or "" when that kind has never been
     * filled by a non-empty collection.
     */
    private fun dispatchCache(isFull: Boolean): String {
        return if (isFull && !TextUtils.isEmpty(full_dfp_cache)) {
            full_dfp_cache
        } else if (!isFull && !TextUtils.isEmpty(sub_dfp_cache)) {
            sub_dfp_cache
        } else {
            ""
        }
    }

    /**
     * Measured on the boot-relative clock with a fixed 5000 ms window: a write at 100000 ms is
     * fresh at 103000 and expired at 106000.
     */
    private fun is_expired(isFull: Boolean): Boolean {
        val now = SystemClock.elapsedRealtime()
        return if (isFull) {
            now - full_cache_time.get() > 5000
        } else {
            now - sub_cache_time.get() > 5000
        }
    }

    /**
     * The caller does not wait. An empty result is not stored, so a failed collection keeps the
     * previous cache and timestamp.
     */
    private fun updateInternalDfp(isFull: Boolean) {
        DFPTask.obtainExecutor().execute {
            val newData = collectDeviceInfo(isFull)
            if (isFull && !TextUtils.isEmpty(newData)) {
                full_dfp_cache = newData
                full_cache_time.set(SystemClock.elapsedRealtime())
            }
            if (!isFull && !TextUtils.isEmpty(newData)) {
                sub_dfp_cache = newData
                sub_cache_time.set(SystemClock.elapsedRealtime())
            }
        }
    }

    /**
     * The main thread never waits on the lock. Other threads share one synchronous collection per
     * 5 s window.
     */
    private fun collectDeciveInfoInternal(isFull: Boolean = false): String {
        var rc = ""
        try {
            // On the main thread any non-empty cache is returned whatever its age, with a
            // background refresh started; only an empty cache forces a synchronous collection on
            // this thread.
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                val cache = dispatchCache(isFull)
                if (TextUtils.isEmpty(cache)) {
                    val newData = collectDeviceInfo(isFull)
                    if (isFull && !TextUtils.isEmpty(newData)) {
                        full_dfp_cache = newData
                        full_cache_time.set(SystemClock.elapsedRealtime())
                    }
                    if (!isFull && !TextUtils.isEmpty(newData)) {
                        sub_dfp_cache = newData
                        sub_cache_time.set(SystemClock.elapsedRealtime())
                    }
                    return newData
                } else {
                    // 异步更新内部缓存 , 返回cache 存储的值
                    updateInternalDfp(isFull)
                    return cache
                }
            } else {
                // Off the main thread, a cache written less than 5 s ago is returned at once, and
                // a background refresh is still started.
                if (!is_expired(isFull)) {
                    updateInternalDfp(isFull)
                    return dispatchCache(isFull)
                }
                // 需要更新 ， 根据双check 保证同一时刻只会有一个线程进行内部缓存更新
                lock.withLock {
                    // A thread that waited for the lock sees the timestamp set by the thread ahead
                    // of it and returns that result instead of collecting again.
                    if (!is_expired(isFull)) {
                        return dispatchCache(isFull)
                    }
                    // An empty result is returned but not cached, so the timestamp stays old and
                    // the next caller tries again.
                    val newData = collectDeviceInfo(isFull)
                    if (isFull && !TextUtils.isEmpty(newData)) {
                        full_dfp_cache = newData
                        full_cache_time.set(SystemClock.elapsedRealtime())
                    }
                    if (!isFull && !TextUtils.isEmpty(newData)) {
                        sub_dfp_cache = newData
                        sub_cache_time.set(SystemClock.elapsedRealtime())
                    }
                    return newData
                }
            }
        } catch (e: Throwable) {
        }
        // A throwable from collection or caching ends here, and the caller gets an empty string.
        return rc
    }

    /**
     * A null from the collector becomes "", which the cache code treats as a failed collection.
     */
    private fun collectDeviceInfo(isFull: Boolean = false): String {
        val dfpInfo = DfpInfoCollector(this).collect(getEnvChecker(), isFull)
        return dfpInfo ?: ""
    }

    /**
     * getDfpInfo merges these entries into every payload; null means there are none.
     */
    fun getAdditionalInfo(): Map<String, String>?

    fun getCypher(): ICypher

    /**
     * Passed to the collector on each collection.
     */
    fun getEnvChecker(): IAdditionalEnvCheck

    /**
     *  async version of dfpData.
     */
    fun asyncDfpData(): Boolean {
        // A true return only means the work was queued; the outcome arrives on the data callback
        // from an executor thread. Without a callback nothing runs and the method returns false.
        val callBack = getDataCallBack()
        if (callBack != null) {
            DFPTask.obtainExecutor().execute {
                val dfpData = dfpData()
                // The prefix is 12 characters long, and a remainder of 20 characters or fewer
                // counts as failure. For example, a 32-character result gives onFailed(-1) and a
                // 33-character one gives onSuccess with the full string.
                val cache = dfpData.substring("dfp_4.2.2.0_".length)
                if (cache.length <= 20) {
                    callBack.onFailed(-1, "internal error")
                } else {
                    callBack.onSuccess(dfpData)
                }
            }
            return true
        }
        return false
    }

    /**
     * A null here makes asyncDfpData return false without scheduling work.
     */
    fun getDataCallBack(): DFPDataCallBack?

    fun getIdCallback(): DFPIdCallBack

    fun setIdCallback(idCallback: DFPIdCallBack)

    /**
     * Posts data synchronously and returns what reportDFPIDSync returns; the parser below works
     * out the outcome and notifies the id callback.
     */
    override fun postDFPID(data: String): Boolean {
        val interceptor = getInterceptor()
        val mtgVersion = getMtgVersion()
        val reporter = DFPReporter.Builder()
            .addInterceptor(interceptor)
            .addResponseParser(object : IResponseParser {
                override fun onResponse(
                    response: Response?,
                    startTime: Long,
                    requestLen: Long
                ): Boolean {
                    Logger.logD("/v3/sign onResponse $response")
                    // A null response gives false with no callback and no local-id fallback.
                    if (response == null) {
                        return false
                    }
                    when (response.code()) {
                        200 -> {
                            try {
                                val body = response.body()
                                if (body != null) {
                                    val result = body.string()

                                    // Metrics are recorded before the body is validated, using the
                                    // body length in characters and the wall-clock milliseconds
                                    // since startTime.
                                    RaptorUtil.raptorAPI(
                                        "/v3/sign",
                                        response.code(),
                                        requestLen.toInt(),
                                        result.length,
                                        (System.currentTimeMillis() - startTime).toInt()
                                    )
                                    Logger.logD(
                                        "RaptorMonitorService >> /v3/sign"
                                    )
                                    Logger.logD(
                                        "RaptorMonitorService result>> $result"
                                    )
                                    // An empty body is reported with -3, the same code used when
                                    // the body is null.
                                    if (result.isEmpty()) {
                                        //empty
                                        getIdCallback().onFailed(-3, "request body is invalid")
                                        return false
                                    }
                                    Logger.logD("/v3/sign response.body() >> $result")
                                    val model =
                                        Gson().fromJson(result, DFPResponse::class.java)
                                    // -4 covers a body that Gson maps to null and a server code of
                                    // -128. Malformed JSON throws instead and ends in the catch
                                    // below.
                                    if (model == null || model.code == -128) {
                                        getIdCallback().onFailed(-4, "body parse failed")
                                        return false
                                    }
                                    if (model.code != 0) {
                                        //codeError
                                        getIdCallback().onFailed(model.code, model.message)
                                        return false
                                    }
                                    val dataDFP = model.data.dataDfp
                                    val interval = model.data.dataInterval

                                    try {
                                        Logger.logD("/v3/sign response, dataDecrypt > ${model.data.dataDecrypt}")
                                    } catch (e: Exception){

                                    }

                                    val msg = model.message
                                    // A non-empty id is persisted before the success callback. An
                                    // empty id means no new id: the method falls back to
                                    // ensureLocalID and the parser still returns true.
                                    if (dataDFP != "") {
                                        Logger.logD(
                                            "/v3/sign 返回新的 local_dfp_id，需要保存它"
                                        )
                                        val nowTime = System.currentTimeMillis()
                                        doPersistence(dataDFP, interval, nowTime)
                                        // The expiry is passed as an absolute time: interval in
                                        // hours plus now, e.g. 24 h + 1000 = 86401000 ms.
                                        getIdCallback().onSuccess(dataDFP, nowTime + interval * 60 * 60 * 1000, msg)
                                    } else {
                                        ensureLocalID()
                                    }
                                    body.close()
                                    return true
                                } else {
                                    getIdCallback().onFailed(-3, "request body is invalid")
                                    return false
                                }
                            } catch (e: Exception) {
                                // After this fallback, execution leaves the when and returns
                                // false.
                                ensureLocalID()
                            }

                        }
                        else -> {
                            // Non-200 statuses only record metrics, with a response length of 0;
                            // no callback or fallback runs and the parser returns false.
                            RaptorUtil.raptorAPI(
                                "/v3/sign",
                                response.code(),
                                requestLen.toInt(),
                                0,
                                (System.currentTimeMillis() - startTime).toInt()
                            )
                        }
                    }
                    return false
                }

                // A transport error falls back to ensureLocalID and returns true.
                override fun onError(response: Call?, e: IOException?): Boolean {
                    Logger.logD("/v3/sign onError")
                    ensureLocalID()
                    return true
                }

            }).build()
        try {
            val requestBody = ReqeustBody(data, mtgVersion)
            val postBody = GsonBuilder().disableHtmlEscaping().create()
            if (postBody != null) {
                val body = postBody.toJson(requestBody)
                Logger.logD("postDFPID body > $body")
                return reporter.reportDFPIDSync(
                    body,
                    ContentType.application_json
                )
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Builds the request and records metrics as postDFPID does, but posts through reportDeviceInfo
     * and never calls the id callback, doPersistence or ensureLocalID.
     */
    fun postDeviceInfo(data: String): Boolean {
        val interceptor = getInterceptor()
        val mtgVersion = getMtgVersion()
        val reporter = DFPReporter.Builder()
            .addInterceptor(interceptor)
            .addResponseParser(object : IResponseParser {
                override fun onResponse(
                    response: Response?,
                    startTime: Long,
                    requestLen: Long
                ): Boolean {
                    Logger.logD("/v3/device-info onResponse $response")
                    if (response == null) {
                        return false
                    }
                    when (response.code()) {
                        200 -> {
                            try {
                                val body = response.body()
                                if (body != null) {
                                    val result = body.string()


                                    RaptorUtil.raptorAPI(
                                        "/v3/device-info",
                                        200,
                                        requestLen.toInt(),
                                        result.length,
                                        (System.currentTimeMillis() - startTime).toInt()
                                    )
                                    Logger.logD(
                                        "RaptorMonitorService >> /v3/device-info"
                                    )
                                    Logger.logD(
                                        "RaptorMonitorService result>> $result"
                                    )
                                    // A null or empty body skips to the final return false.
                                    if (!result.isEmpty()) {
                                        Logger.logD(
                                            "/v3/device-info response.body() >> $result"
                                        )
                                        try {
                                            val jsonObject = JSONObject(result)
                                            // JSONObject.get returns a boxed value, so the check
                                            // passes only when the code parses to an integer 0.
                                            val code = jsonObject.get("code")
                                            if (code != 0) return false
                                            Logger.logD(
                                                "/v3/device-info resStr >> ${jsonObject.get("resStr")}"
                                            )
                                        } catch (e: Exception) {

                                        }
                                        // A body that is not JSON, or that has no "code", throws
                                        // inside the try above; the error is ignored and the
                                        // parser still returns true here.
                                        body.close()
                                        return true
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                        else -> {
                            // Non-200 statuses only record metrics, with a response length of 0,
                            // and the parser returns false.
                            RaptorUtil.raptorAPI(
                                "/v3/device-info",
                                response.code(),
                                requestLen.toInt(),
                                0,
                                (System.currentTimeMillis() - startTime).toInt()
                            )
                        }
                    }
                    return false
                }

                // A transport error here returns true and, unlike the sign request, runs no
                // fallback.
                override fun onError(response: Call?, e: IOException?): Boolean {
                    Logger.logD("/v3/device-info onError $response")
                    return true
                }
            }).build()
        try {
            val requestBody = ReqeustBody(data, mtgVersion)
            // Same escaping-free Gson setup as in postDFPID.
            val postBody = GsonBuilder().disableHtmlEscaping().create()
            if (postBody != null) {
                val body = postBody.toJson(requestBody)
                Logger.logD("postDeviceInfo body  > $body")
                return reporter.reportDeviceInfo(
                    body,
                    ContentType.application_json
                )
            }
        } catch (e: Exception) {
        }
        return false
    }
}
