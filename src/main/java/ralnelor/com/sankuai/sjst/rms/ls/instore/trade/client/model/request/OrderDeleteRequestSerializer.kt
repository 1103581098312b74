/*
 * Converts OrderDeleteRequest to and from kotlinx.serialization formats through a private
 * surrogate holding orderId and orderVersion. The descriptor, encoding and decoding all come from
 * the surrogate's generated serializer.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OrderDeleteRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.serializer

public object OrderDeleteRequestSerializer : KSerializer<OrderDeleteRequest> {
  override val descriptor: SerialDescriptor
    get() = serializer<OrderDeleteRequestSerialSurrogate>().descriptor

  override fun serialize(encoder: Encoder, `value`: OrderDeleteRequest) =
      serializer<OrderDeleteRequestSerialSurrogate>().serialize(encoder,
      OrderDeleteRequestSerialSurrogate(
      orderId = `value`.orderId,
      orderVersion = `value`.orderVersion,
      ))

  override fun deserialize(decoder: Decoder): OrderDeleteRequest {
    val surrogate = serializer<OrderDeleteRequestSerialSurrogate>().deserialize(decoder)
    return OrderDeleteRequest(
      surrogate.orderId,
      surrogate.orderVersion
    )
  }

  @Serializable
  private data class OrderDeleteRequestSerialSurrogate(
    public val orderId: String? = null,
    public val orderVersion: Int = 0,
  )
}
