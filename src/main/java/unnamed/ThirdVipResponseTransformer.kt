/*
 * Synchronously decodes each upstream ConfigHolder into an ApiResponse<ThirdVipMemberCalculateTO>.
 * The holder's value is deserialized into a KmpApiResponse of that type and then converted by
 * ApiResponseConverter. The transformer only plugs ThirdVipResponseDecoder into flatMap, so each
 * item is decoded independently and yields one response. Missing data or a failed deserialization
 * throws an ApiException marked ErrorType.BUSINESS, which RxJava delivers downstream as onError.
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
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberCalculateTO
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function

/**
 * 同步解析Json字符串为 ApiResponse<ThirdVipMemberCalculateTO>
 */
object ThirdVipResponseTransformer : ObservableTransformer<ConfigHolder, ApiResponse<ThirdVipMemberCalculateTO>> {

    override fun apply(upstream: Observable<ConfigHolder>): ObservableSource<ApiResponse<ThirdVipMemberCalculateTO>> {
        return upstream.flatMap(ThirdVipResponseDecoder)
    }

    private object ThirdVipResponseDecoder : Function<ConfigHolder, ObservableSource<ApiResponse<ThirdVipMemberCalculateTO>>> {
        override fun apply(response: ConfigHolder): ObservableSource<ApiResponse<ThirdVipMemberCalculateTO>> {
            // Timing starts before the null check, so the logged cost includes deserialization and
            // conversion.
            val startTime = System.currentTimeMillis()
            
            val data = response.value
            if (data == null) {
                Logger.e("KMPNet_SyncNetService", "handleJsonResponse:网络响应数据为空")
                throw ApiException().errorType(ErrorType.BUSINESS)
            }
            
            val kmpResponse: KmpApiResponse<ThirdVipMemberCalculateTO>? = KtJsonUtil.toObject(data)
            if (kmpResponse == null) {
                Logger.e("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化失败")
                throw ApiException().errorType(ErrorType.BUSINESS)
            }

            // The success log runs inside also, after the response Observable is built but before
            // any subscriber receives it. For example, a start of 1000 and an end of 1012 log a
            // cost of 12ms.
            return Observable.just(ApiResponseConverter.toApiResponse(kmpResponse)).also {
                val endTime = System.currentTimeMillis()
                Logger.i("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化成功[cost ${endTime - startTime}ms}")
            }
        }

    }
}
