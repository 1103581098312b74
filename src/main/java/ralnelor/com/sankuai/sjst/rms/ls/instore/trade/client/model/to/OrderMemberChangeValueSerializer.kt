/*
 * Converts OrderMemberChangeValue to and from any kotlinx.serialization format through a private
 * @Serializable surrogate that holds its login flag and member type. serialize copies both values
 * into the surrogate and hands it to the generated serializer. deserialize decodes a surrogate and
 * passes its fields by position to the OrderMemberChangeValue constructor.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderMemberChangeValue
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OrderMemberChangeValueSerializer : KSerializer<OrderMemberChangeValue> {
  /**
   * The surrogate's descriptor is reported, so the encoded shape is exactly its two fields.
   */
  override val descriptor: SerialDescriptor
    get() = OrderMemberChangeValueSerialSurrogate.serializer().descriptor

  override fun serialize(encoder: Encoder, value: OrderMemberChangeValue) {
    val surrogate =
      OrderMemberChangeValueSerialSurrogate(isMemberLogin = value.isIsMemberLogin, memberType =
      value.memberType)
    OrderMemberChangeValueSerialSurrogate.serializer().serialize(encoder, surrogate)
  }

  override fun deserialize(decoder: Decoder): OrderMemberChangeValue {
    val surrogate =
      OrderMemberChangeValueSerialSurrogate.serializer().deserialize(decoder)
    return OrderMemberChangeValue(surrogate.isMemberLogin,
        surrogate.memberType)
  }

  /**
   * The defaults let input that lacks a field decode as false and 0 rather than fail.
   */
  @Serializable
  private data class OrderMemberChangeValueSerialSurrogate(
    val isMemberLogin: Boolean = false,
    val memberType: Int = 0,
  )
}
