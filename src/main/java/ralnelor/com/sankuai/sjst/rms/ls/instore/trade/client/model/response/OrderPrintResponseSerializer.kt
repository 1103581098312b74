/*
 * Converts OrderPrintResponse to and from kotlinx.serialization formats. It copies the response's
 * single flag into a private @Serializable surrogate, and the surrogate's generated serializer
 * does the actual encoding. The descriptor, serialize and deserialize all go through that
 * surrogate, so the encoded form is one "success" field.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OrderPrintResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OrderPrintResponseSerializer : KSerializer<OrderPrintResponse> {
  /**
   * When the input has no success field, decoding gives false.
   */
  @Serializable
  private data class OrderPrintResponseSerialSurrogate(
    val success: Boolean = false,
  )

  override val descriptor: SerialDescriptor
    get() = OrderPrintResponseSerialSurrogate.serializer().descriptor

  override fun serialize(encoder: Encoder, `value`: OrderPrintResponse): Unit = encodeValue(encoder, value)

  override fun deserialize(decoder: Decoder): OrderPrintResponse = decodeValue(decoder)

  fun encodeValue(encoder: Encoder, `value`: OrderPrintResponse) {
    OrderPrintResponseSerialSurrogate.serializer().serialize(encoder, OrderPrintResponseSerialSurrogate(
      success = value.isSuccess
    ))
  }

  fun decodeValue(decoder: Decoder): OrderPrintResponse {
    val surrogate = OrderPrintResponseSerialSurrogate.serializer().deserialize(decoder)
    // The flag is passed by position, so this relies on the constructor's first parameter being
    // the success value.
    return OrderPrintResponse(
      surrogate.success
    )
  }
}
