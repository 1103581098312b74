/*
 * Converts OrderPaySimpleInfo to and from kotlinx.serialization formats through a private
 * @Serializable surrogate that holds its name and number. serialize copies both nullable strings
 * into the surrogate and delegates to the generated serializer. deserialize decodes a surrogate
 * and rebuilds the object with the constructor.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPaySimpleInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OrderPaySimpleInfoSerializer : KSerializer<OrderPaySimpleInfo> {
  override val descriptor: SerialDescriptor
    get() = OrderPaySimpleInfoSerialSurrogate.serializer().descriptor

  override fun serialize(encoder: Encoder, value: OrderPaySimpleInfo) {
    val surrogate =
      OrderPaySimpleInfoSerialSurrogate(name = value.name, no = value.no)
    OrderPaySimpleInfoSerialSurrogate.serializer().serialize(encoder, surrogate)
  }

  override fun deserialize(decoder: Decoder): OrderPaySimpleInfo {
    val surrogate = OrderPaySimpleInfoSerialSurrogate.serializer().deserialize(decoder)
    // The name and number go to the constructor by position, in that order.
    return OrderPaySimpleInfo(surrogate.name, surrogate.no)
  }

  /**
   * The null defaults let input that lacks either field still decode.
   */
  @Serializable
  private data class OrderPaySimpleInfoSerialSurrogate(
    val name: String? = null,
    val no: String? = null,
  )
}
