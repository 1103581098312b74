/*
 * Manages a device fingerprint ID and the data behind it. The ID, its last update time and its
 * validity interval are kept in a SyncStoreManager, which is fed by an sdcard file handler and a
 * shared-preferences handler. Results are reported through the replaceable idCallback. fetchDfpId
 * works on a DFPTask executor: when the stored ID is expired or missing, or a post is forced, it
 * encrypts collected info and posts it with postDFPID, falling back to ensureLocalID on failure;
 * otherwise it reports and rewrites the stored ID. dfpData separately returns an encoded
 * fingerprint string behind a fixed version prefix.
 */
package com.meituan.android.common.dfingerprint

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import com.meituan.android.common.dfingerprint.interfaces.IAdditionalEnvCheck
import com.meituan.android.common.dfingerprint.interfaces.ICypher
import com.meituan.android.common.dfingerprint.interfaces.IDFPManager
import com.meituan.android.common.dfingerprint.raptor.RaptorUtil
import com.meituan.android.common.dfingerprint.store.SyncStoreManager
import com.meituan.android.common.dfingerprint.utils.Logger
import com.meituan.android.common.dfingerprint.v3.DFPTest
import com.meituan.android.common.mtguard.BuildConfig
import okhttp3.Interceptor

class DFPManager(
    private val context: Context,
    private val provider: DFPInfoProvider,
    private val envChecker: IAdditionalEnvCheck,
    private val interceptor: Interceptor,
    private val mtgVersion: String,
    private val cypher: ICypher,
    private var idCallback: DFPIdCallBack,
    private val dataCallBack: DFPDataCallBack? = null,
    var additionalDfpInfo: Map<String, String>? = null
) : IDFPManager {

    /**
     * Created empty; the init block must register handlers before any read or write goes through
     * it.
     */
    private var idStore = SyncStoreManager(this)


    init {
        val saveId = SyncStoreManager.SdcardSaveIdHandler(
            this,
            ".f_dfpid",
            "dfp_id",
            "dfp_last_update_time",
            "dfp_interval_time",
            "dfp_imei",
            "dfp_local_id"
        )
        idStore.addIdHandler(saveId)
        idStore.addIdHandler(SyncStoreManager.SharedPrefSaveIdHandler(this))
        // Sorting runs once, after both handlers are registered, so it orders the full set.
        idStore.sortHandlers()
    }

    override fun getCypher(): ICypher {
        return cypher;
    }

    override fun getDataCallBack(): DFPDataCallBack? {
        return dataCallBack
    }

    override fun getEnvChecker(): IAdditionalEnvCheck {
        return envChecker;
    }

    override fun getInterceptor(): Interceptor {
        return interceptor
    }

    /**
     * Returns the same field as getIdCallback, so either accessor sees a callback replaced by
     * setIdCallback.
     */
    override fun getIdCallBack(): DFPIdCallBack {
        return idCallback
    }

    override fun getIdCallback(): DFPIdCallBack = idCallback

    override fun setIdCallback(idCallback: DFPIdCallBack) {
        this.idCallback = idCallback
    }

    override fun getContext(): Context {
        // Hands out the application context rather than the context passed to the constructor.
        return context.applicationContext
    }

    override fun getInfoProvider(): DFPInfoProvider {
        return provider
    }

    override fun getIdStore(): SyncStoreManager? {
        return idStore
    }

    override fun getMtgVersion(): String {
        return mtgVersion;
    }

    /**
     * True means the fetch was queued, not that an ID was obtained; the ID arrives later through
     * the callback.
     */
    override fun dfpID(): Boolean {
        return fetchDfpId(false)
    }

    override fun dfpData(): String {
        val ts = System.currentTimeMillis()
        // apply logs the elapsed milliseconds after encoding and passes the encoded string through
        // unchanged.
        return "dfp_4.2.2.0_" + encDfpDataForFingerPrint().apply {
            RaptorUtil.raptorFakeAPI("dfpData", System.currentTimeMillis() - ts)
        }
    }

    override fun getAdditionalInfo(): Map<String, String>? {
        return additionalDfpInfo
    }

    /**
     * Example: interval 24 and last update at T means expired once now >= T + 86,400,000 ms. When
     * MTG_DFP_DEBUG is set the result is always true, though the log line still runs; a null store
     * also counts as expired.
     */
    fun isOutDate(): Boolean {
        val store = getIdStore()
        if (store != null) {
            // interval is stored in hours
            return (System.currentTimeMillis() >= store.getLastUpdateTime() + store.getInterval() * 60 * 60 * 1000).also {
                Logger.logD(if (it) {
                    "local_dfp_id 已过期"
                } else {
                    "local_dfp_id 未过期"
                })
            } || BuildConfig.MTG_DFP_DEBUG
        }
        return true
    }

    fun encDfpDataForId(): String {
        val encData = getDfpInfoFama(true).run {
            Logger.logD("encDfpDataForId >> " + this)
            // If encryption returns null, the bytes of "encrypt error" are encoded instead, so a
            // string is always returned.
            cypher.encrypt(this.toByteArray()) ?: "encrypt error".toByteArray()
        }
        Logger.logD("encDfpDataForId encData > $encData")
        // Base64.DEFAULT wraps lines, so newlines are stripped to give a single-line value.
        return Base64.encodeToString(encData, Base64.DEFAULT).replace("\n", "")
    }

    private fun encDfpDataForFingerPrint(): String {
        // Uses getDfpInfo(false) and encode rather than the cypher used for the ID request.
        return getDfpInfo(false).toByteArray().run {
            encode(this)
        }.run {
            Logger.logD("encDfpDataForFingerPrint > " + this)
            this
        }
    }

    fun fetchDfpId(forcePost: Boolean): Boolean {
        // With no executor it returns false at once and no callback is ever invoked.
        val executor = DFPTask.obtainExecutor() ?: return false
        // Captured when scheduled, so only the local-store success report ignores a later
        // setIdCallback; ensureLocalID reads the field when it runs.
        val interfaceImpl = idCallback
        executor.execute(object : Runnable {
            override fun run() {
                val ts = System.currentTimeMillis()
                if (isOutDate() || forcePost) {
                    val encForId = encDfpDataForId()
                    val success = postDFPID(encForId)
                    // A failed post falls back to any stored or newly generated ID.
                    if (!success) ensureLocalID()
                } else {
                    val updateTime = idStore.getLastUpdateTime()
                    val localId = idStore.getLocalDFPId()
                    val interval = idStore.getInterval()
                    if (TextUtils.isEmpty(localId)) {
                        val encForId = encDfpDataForId()
                        val success = postDFPID(encForId)
                        if (!success) ensureLocalID()
                    } else {
                        // Example: updateTime T with interval 12 gives end = T + 43,200,000 ms.
                        interfaceImpl.onSuccess(
                            dfpId = localId,
                            end = updateTime + interval * 60 * 60 * 1000,
                            msg = "get dfp from local store"
                        )

                        // Rewriting with the stored update time keeps the expiry counting from
                        // the last server fetch, not from the last read.
                        doPersistence(localId, interval, updateTime)
                    }
                }
                RaptorUtil.raptorFakeAPI("fetchDfpId", System.currentTimeMillis() - ts)
            }
        })
        return true
    }

    override fun doPersistence(dfpId: String?, interval: Long?, nowUpdateTime: Long?) {
        // Nothing is written unless both ID and interval are present; a null update time is passed
        // through to the store.
        if (dfpId != null && interval != null) {
            Logger.logD("doPersistence，持久化，保存到文件/SP $dfpId, $interval, $nowUpdateTime")
            idStore.setLocalDFPId(dfpId)
            idStore.setLastUpdateTime(nowUpdateTime)
            idStore.setInterval(interval)
        }
    }

    /**
     * Fallback order: stored dfp ID, then stored local ID, then a newly generated one. Any
     * exception is swallowed, in which case no callback fires.
     */
    override fun ensureLocalID() {
        try {
            val store = getIdStore() ?: return
            // backup ids are reported as valid for 12 hours
            val terminalId1 = store.getLocalDFPId()
            if (!terminalId1.isNullOrEmpty()) {
                idCallback.onSuccess(terminalId1, System.currentTimeMillis() + 43200000L, "backup local dfp id")
                return
            }
            val terminalId2 = store.getLocalId()
            if (terminalId2.isNotEmpty()) {
                idCallback.onSuccess(terminalId2, System.currentTimeMillis() + 43200000L, "backup local id")
                return
            }
            val newTerminalId = DFPTest.interface21()
            if (!TextUtils.isEmpty(newTerminalId)) {
                // Persisting the generated ID lets the next fallback return it at the second step
                // instead of generating again.
                store.setLocalId(newTerminalId)
                idCallback.onSuccess(newTerminalId, System.currentTimeMillis() + 43200000L, "backup local id")
            } else {
                // -2 is reported only when every fallback source is empty.
                idCallback.onFailed(-2, "backup local id fail")
            }
        } catch (_: Exception) { }
    }
}
