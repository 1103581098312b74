/*
 * Converts OfflineVoucherCheckRequest to and from a private serializable surrogate, so the
 * surrogate's generated serializer does the actual encoding. serialize copies the four request
 * fields into a surrogate and delegates to it. deserialize decodes a surrogate and rebuilds the
 * request from the same four fields.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OfflineVoucherCheckRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 离线验券请求的序列化器
 */
object OfflineVoucherCheckRequestSerializer : KSerializer<OfflineVoucherCheckRequest> {

  /** 序列化代理 */
  @Serializable
  private data class OfflineVoucherCheckRequestSerialSurrogate(
      /** 订单id */
      val orderId: String? = null,
      /** 订单版本 */
      val orderVersion: Int = 0,
      /** 付款方式 */
      val payType: Int = 0,
      /** 扩展参数 */
      val extraMap: Map<String, String>? = null,
  )

  /**
   * Reusing the surrogate's descriptor keeps the field names and order identical in both
   * directions.
   */
  override val descriptor: SerialDescriptor = OfflineVoucherCheckRequestSerialSurrogate.serializer().descriptor

  override fun serialize(encoder: Encoder, value: OfflineVoucherCheckRequest) {
    val surrogate = OfflineVoucherCheckRequestSerialSurrogate(
        value.orderId,
        value.orderVersion,
        value.payType,
        value.extraMap,
    )
    OfflineVoucherCheckRequestSerialSurrogate.serializer().serialize(encoder, surrogate)
  }

  override fun deserialize(decoder: Decoder): OfflineVoucherCheckRequest {
    // Fields absent from the input take the surrogate defaults: null for orderId and extraMap, 0
    // for orderVersion and payType.
    val surrogate = OfflineVoucherCheckRequestSerialSurrogate.serializer().deserialize(decoder)
    // Arguments are positional, so their order must match the request constructor's parameter
    // order.
    return OfflineVoucherCheckRequest(
        surrogate.orderId,
        surrogate.orderVersion,
        surrogate.payType,
        surrogate.extraMap,
    )
  }
}
