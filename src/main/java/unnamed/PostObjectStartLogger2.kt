/*
 * Subscribe hook that writes one fixed start-of-POST log line whenever it is called, provided the
 * constructor got a non-null object; accept simply delegates to logStart.
 */
package unnamed

import com.sankuai.ng.kmp.common.logger.Logger
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

public class PostObjectStartLogger2<T> : Consumer<Disposable> {
  public constructor(base: Any?) {
    this.base = base
  }

  public override fun accept(disposable: Disposable) {
    logStart(disposable)
  }

  public fun logStart(disposable: Disposable) {
    if (base != null) {
      Logger.i("KMPNet_SyncNetService", "KMP-POST-开始网络请求")
    }
  }

  private val base: Any?
}
