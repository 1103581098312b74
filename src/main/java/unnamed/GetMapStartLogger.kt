/*
 * Hook for doOnSubscribe that logs a fixed start-of-GET line on each call, only when it was built
 * with a non-null map; accept just forwards to logStart.
 */
package unnamed

import com.sankuai.ng.kmp.common.logger.Logger
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

public class GetMapStartLogger : Consumer<Disposable> {
  public constructor(map: Map<*, *>?) {
    this.map = map
  }

  public override fun accept(disposable: Disposable) {
    logStart(disposable)
  }

  public fun logStart(disposable: Disposable) {
    if (map != null) {
      Logger.i("KMPNet_SyncNetService", "KMP-GET-开始网络请求")
    }
  }

  private val map: Map<*, *>?
}
