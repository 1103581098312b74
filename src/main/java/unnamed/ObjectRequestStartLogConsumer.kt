/*
 * Logs a request-start message each time it receives a Disposable, but only when the request it
 * was built with is non-null; the Disposable is ignored.
 */
package unnamed

import com.sankuai.ng.kmp.common.logger.Logger
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ObjectRequestStartLogConsumer(private val request: Any?) : Consumer<Disposable> {
    override fun accept(disposable: Disposable?) {
        logRequestStart(disposable)
    }

    fun logRequestStart(disposable: Disposable?) {
        if (this.request == null) return
        Logger.i("KMPNet_SyncNetService", "KMP-POST-开始网络请求")
    }
}
