package unnamed

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipPriceQueryTO
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Wraps ThirdVipPriceResponseMapper for use with compose: every upstream ConfigHolder is
 * flat-mapped to one ApiResponse<ThirdVipPriceQueryTO>, and exceptions thrown by the mapper become
 * errors on the chain.
 */
public object ThirdVipPriceResponseTransformer : ObservableTransformer<ConfigHolder, ApiResponse<ThirdVipPriceQueryTO>> {
  public override fun apply(upstream: Observable<ConfigHolder>): ObservableSource<ApiResponse<ThirdVipPriceQueryTO>> = upstream.flatMap(ThirdVipPriceResponseMapper::mapResponse)
}
