/*
 * Turns the raw body held in a ConfigHolder into an ApiResponse<Int> for an RxJava chain. It
 * decodes the JSON into a KmpApiResponse, converts that with ApiResponseConverter, and emits it as
 * a single-item Observable. A null body and a failed decode both end in an ApiException typed
 * BUSINESS, which GenericResponseTransformer's flatMap delivers downstream as an error.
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
import kotlinx.serialization.decodeFromString

public object GenericResponseMapper {
  public fun mapResponse(response: ConfigHolder): ObservableSource<out ApiResponse<Int>> {
    val startTime: Long = System.currentTimeMillis()
    val jsonString: String? = response.value
    if (jsonString == null) {
      Logger.e("KMPNet_SyncNetService", "handleJsonResponse:网络响应数据为空")
      throw ApiException().errorType(ErrorType.BUSINESS)
    }
    // Any decode exception is logged with its stack trace and turned into null, so the check below
    // raises the same BUSINESS error for it as for a missing body.
    val kmpApiResponse: KmpApiResponse<Int>? = try {
      KtJsonUtil.json.decodeFromString<KmpApiResponse<Int>>(jsonString)
    } catch (e: Exception) {
      Logger.e("KtJsonUtil", "toObject:${e.stackTraceToString()}")
      null
    }
    if (kmpApiResponse == null) {
      Logger.e("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化失败")
      throw ApiException().errorType(ErrorType.BUSINESS)
    }
    val originResponse: ApiResponse<Int> = ApiResponseConverter.toApiResponse(kmpApiResponse)
    // The time is measured in milliseconds from startTime and covers reading, decoding and
    // converting.
    val costTime: Long = (System.currentTimeMillis() - startTime)
    Logger.i("KMPNet_SyncNetService", "handleJsonResponse:KMP反序列化成功[cost ${costTime}ms}")
    return Observable.just(originResponse)
  }
}
