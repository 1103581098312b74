/*
 * Serializes OrderWaitCallResponse through a private @Serializable surrogate with four fields.
 * encodeValue copies the response into the surrogate, and decodeValue rebuilds a response from it.
 * Because descriptor reports the surrogate's descriptor, the encoded field names are the
 * surrogate's, so the flag appears as waitCallResult, without the "is" prefix.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OrderWaitCallResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OrderWaitCallResponseSerializer : KSerializer<OrderWaitCallResponse> {
  /**
   * Absent fields decode to these defaults: null orderId and tipContext, version 0 and flag false.
   */
  @Serializable
  private data class OrderWaitCallResponseSerialSurrogate(
    val orderId: String? = null,
    val orderVersion: Int = 0,
    val waitCallResult: Boolean = false,
    val tipContext: String? = null,
  )

  override val descriptor: SerialDescriptor
    get() = OrderWaitCallResponseSerialSurrogate.serializer().descriptor

  override fun serialize(encoder: Encoder, `value`: OrderWaitCallResponse): Unit = encodeValue(encoder, value)

  override fun deserialize(decoder: Decoder): OrderWaitCallResponse = decodeValue(decoder)

  fun encodeValue(encoder: Encoder, `value`: OrderWaitCallResponse) {
    OrderWaitCallResponseSerialSurrogate.serializer().serialize(encoder,
        OrderWaitCallResponseSerialSurrogate(
      orderId = value.orderId,
      orderVersion = value.orderVersion,
      waitCallResult = value.isWaitCallResult,
      tipContext = value.tipContext
    ))
  }

  fun decodeValue(decoder: Decoder): OrderWaitCallResponse {
    val surrogate = OrderWaitCallResponseSerialSurrogate.serializer().deserialize(decoder)
    // The arguments are passed by position, so their order (id, version, flag, tip) must match the
    // constructor's parameter order.
    return com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OrderWaitCallResponse(
      surrogate.orderId,
      surrogate.orderVersion,
      surrogate.waitCallResult,
      surrogate.tipContext
    )
  }
}
