/*
 * Consumer for doOnSubscribe on POSTs with a Thrift TBase body. accept forwards to logStart, which
 * logs a single fixed start line each time, only when the constructor's TBase is non-null.
 */
package unnamed

import com.sankuai.ng.kmp.common.logger.Logger
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import org.apache.thrift.TBase

public class PostTBaseStartLogger4<T> : Consumer<Disposable> {
  public constructor(base: TBase<*, *>?) {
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

  private val base: TBase<*, *>?
}
