/*
 * Converts OrderChangeValueTO to and from kotlinx.serialization formats through a private
 * surrogate data class. Encoding copies the object's seven values into the surrogate and hands it
 * to the surrogate's generated serializer. Decoding runs that process in reverse and builds a new
 * OrderChangeValueTO from the decoded surrogate.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OrderChangeValueTOSerializer : KSerializer<com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderChangeValueTO> {
  @Serializable
  private data class OrderChangeValueTOSerialSurrogate(
    val isExternalEvent: Boolean = false,
    val changedContents: List<kotlin.String>? = null,
    @Contextual val orderStateChangeValue:
        com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderStateChangeValue? = null,
    @Contextual val goodsChangeValue: com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsChangeValue?
        = null,
    @Contextual val disabledDiscountChangeValue:
        com.sankuai.sjst.rms.ls.instore.trade.client.model.to.DisabledDiscountChangeValue? = null,
    @Contextual val memberChangeValue:
        com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderMemberChangeValue? = null,
    @Contextual val payChangeValue: com.sankuai.sjst.rms.ls.instore.trade.client.model.to.PayChangeValue? =
        null,
  )

  /**
   * The descriptor is the surrogate's, so formats see the surrogate's property names and
   * optionality.
   */
  override val descriptor: SerialDescriptor
    get() = OrderChangeValueTOSerialSurrogate.serializer().descriptor

  override fun serialize(encoder: Encoder,
      `value`: com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderChangeValueTO): Unit {
    // isExternalEvent comes from the getter isIsExternalEvent.
    val surrogate = OrderChangeValueTOSerialSurrogate(
      isExternalEvent = value.isIsExternalEvent,
      changedContents = value.changedContents,
      orderStateChangeValue = value.orderStateChangeValue,
      goodsChangeValue = value.goodsChangeValue,
      disabledDiscountChangeValue = value.disabledDiscountChangeValue,
      memberChangeValue = value.memberChangeValue,
      payChangeValue = value.payChangeValue,
    )
    OrderChangeValueTOSerialSurrogate.serializer().serialize(encoder, surrogate)
  }

  override fun deserialize(decoder: Decoder):
      com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderChangeValueTO {
    val surrogate = OrderChangeValueTOSerialSurrogate.serializer().deserialize(decoder)
    // Arguments are positional, so their order must match the constructor's parameter order.
    // Swapping two values of the same type would not cause a compile error.
    return com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderChangeValueTO(
      surrogate.isExternalEvent,
      surrogate.changedContents,
      surrogate.orderStateChangeValue,
      surrogate.goodsChangeValue,
      surrogate.disabledDiscountChangeValue,
      surrogate.memberChangeValue,
      surrogate.payChangeValue,
    )
  }
}
