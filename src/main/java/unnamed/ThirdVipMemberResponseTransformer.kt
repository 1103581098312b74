/*
 * Allows compose to plug ThirdVipMemberResponseMapper into a chain: each ConfigHolder from
 * upstream becomes one ApiResponse<ThirdVipMemberSearchTO>, and an exception from the mapper
 * becomes an error downstream.
 */
package unnamed

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberSearchTO
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

public object ThirdVipMemberResponseTransformer : ObservableTransformer<ConfigHolder, ApiResponse<ThirdVipMemberSearchTO>> {
  public override fun apply(upstream: Observable<ConfigHolder>): ObservableSource<ApiResponse<ThirdVipMemberSearchTO>> = upstream.flatMap(ThirdVipMemberResponseMapper::mapResponse)
}
