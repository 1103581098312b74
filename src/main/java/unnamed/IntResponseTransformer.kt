/*
 * Turns each ConfigHolder emitted upstream into one ApiResponse<Int>. It reads the holder's value,
 * deserializes it into a KmpApiResponse<Int> and converts that with ApiResponseConverter. apply
 * only plugs IntResponseDecoder into flatMap, so each item is decoded on its own. A null value or
 * a failed deserialization throws an ApiException with ErrorType.BUSINESS, which RxJava delivers
 * downstream as onError.
 */
package unnamed

import com.sankuai.ng.common.network.ApiResponse
import com.sankuai.ng.common.network.ConfigHolder
import com.sankuai.ng.common.network.exception.ApiException
import com.sankuai.ng.common.network.exception.ErrorType
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.ApiResponseConverter
import com.sankuai.ng.kmp.common.net.KmpApiResponse
import com.sankuai.ng.kmp.common.utils.KtJsonUtil
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function

object IntResponseTransformer : ObservableTransformer<ConfigHolder, ApiResponse<Int>> {

    override fun apply(upstream: Observable<ConfigHolder>): ObservableSource<ApiResponse<Int>> {
        // Each item maps to a one-element Observable, so downstream sees exactly one ApiResponse
        // per ConfigHolder.
        return upstream.flatMap(IntResponseDecoder)
    }

    private object IntResponseDecoder : Function<ConfigHolder, ObservableSource<ApiResponse<Int>>> {
        override fun apply(response: ConfigHolder): ObservableSource<ApiResponse<Int>> {
            // The timing window opens before the null check, so the logged cost covers
            // deserialization and conversion.
            val startTime = System.currentTimeMillis()
            
            val data = response.value
            if (data == null) {
                Logger.e("KMPNet_SyncNetService", "handleJsonResponse:网络响应数据为空")
                throw ApiException().errorType(ErrorType.BUSINESS)
            }
            

            val kmpResponse: KmpApiResponse<Int>? = KtJsonUtil.toObject(data)
            if (kmpResponse == null) {
                Logger.e("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化失败")
                throw ApiException().errorType(ErrorType.BUSINESS)
            }

            return Observable.just(ApiResponseConverter.toApiResponse(kmpResponse)).also {
                val endTime = System.currentTimeMillis()
                Logger.i("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化成功[cost ${endTime - startTime}ms}")
            }
        }

    }
}
