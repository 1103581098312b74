/*
 * Lets a chain apply GenericResponseMapper through compose: each upstream ConfigHolder is
 * flat-mapped to one ApiResponse<Int>, and an exception thrown by the mapper arrives as an error
 * on that chain.
 */
package unnamed

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

public object GenericResponseTransformer : ObservableTransformer<ConfigHolder, ApiResponse<Int>> {
  public override fun apply(upstream: Observable<ConfigHolder>): ObservableSource<ApiResponse<Int>> = upstream.flatMap(GenericResponseMapper::mapResponse)
}
