/*
 * Looks up a third-party VIP member by identity and type through the rmsAPI service and suspends
 * until the first ThirdVipMemberSearchTO arrives. The GET response is decoded by
 * ThirdVipMemberResponseTransformer and then passed through ErpObservableTransformer. Errors go to
 * the handler of the SyncNetService held by thirdVipSyncService, and the result is delivered on
 * the UI scheduler.
 */
package unnamed

import com.sankuai.ng.common.network.NetworkManager
import com.sankuai.ng.common.network.rx.ErpObservableTransformer
import com.sankuai.ng.kmp.common.net.NetGlobalConfig
import com.sankuai.ng.kmp.common.net.SyncNetService
import com.sankuai.ng.kmp.common.net.api.ApiService
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO
import kotlinx.coroutines.rx2.awaitFirst

public class SearchThirdVipMemberCoroutine {
  public constructor(
    identity: String,
    type: Int,
    thirdVipSyncService: ThirdVipSyncService
  ) {
    this.identity = identity
    this.type = type
    this.thirdVipSyncService = thirdVipSyncService
  }

  public suspend operator fun invoke(): ThirdVipMemberSearchTO {
    // linkedMapOf keeps identity ahead of type in iteration order; type is stored as its decimal
    // string, so 3 becomes "3".
    val queryParams: MutableMap<String, String> = linkedMapOf()
    queryParams.put("identity", identity)
    queryParams.put("type", type.toString())
    // awaitFirst resumes with the first emitted item and throws if the chain completes empty or
    // ends with an error that onErrorResumeNext does not replace.
    return NetworkManager.getServiceWithKey("rmsAPI", ApiService::class.java).get("/api/v1/solution/integrate/search",
        queryParams, null).doOnSubscribe(GetMapStartLogger(queryParams)).compose(ThirdVipMemberResponseTransformer).compose(ErpObservableTransformer.transform<ThirdVipMemberSearchTO>()).onErrorResumeNext(netService.errorHandler()).observeOn(NetGlobalConfig.uiScheduler).awaitFirst()
  }

  private val identity: String

  private val type: Int

  private val thirdVipSyncService: ThirdVipSyncService

  /**
   * Read from thirdVipSyncService on each access, so the error handler comes from whatever
   * netService it holds when invoke runs.
   */
  private val netService: SyncNetService
    get() = thirdVipSyncService.netService
}
