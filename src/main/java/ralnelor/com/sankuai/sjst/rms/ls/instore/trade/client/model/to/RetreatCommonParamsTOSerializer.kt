/*
 * Serializes RetreatCommonParamsTO with kotlinx.serialization by copying its six fields into a
 * private @Serializable surrogate data class. The surrogate's generated serializer then does the
 * actual encoding and decoding. The descriptor also comes from the surrogate, so the field names
 * on the wire are those of its properties.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.RetreatCommonParamsTO

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor

public object RetreatCommonParamsTOSerializer : KSerializer<RetreatCommonParamsTO> {
  override val descriptor: SerialDescriptor
    get() = RetreatCommonParamsTOSerialSurrogate.serializer().descriptor

  override fun serialize(encoder: Encoder, `value`: RetreatCommonParamsTO) {
    val surrogate = RetreatCommonParamsTOSerialSurrogate(
      orderId = value.orderId,
      orderVersion = value.orderVersion,
      reason = value.reason,
      printRetreatReceipt = value.printRetreatReceipt,
      refundDiscountDish = value.refundDiscountDish,
      confirmedItems = value.confirmedItems,
    )
    RetreatCommonParamsTOSerialSurrogate.serializer().serialize(encoder, surrogate)
  }

  /**
   * Fields missing from the input take the surrogate defaults: null for the strings and the list,
   * 0 for the ints. They are then passed to the constructor by position, so the argument order
   * must match the constructor's parameter order.
   */
  override fun deserialize(decoder: Decoder): RetreatCommonParamsTO {
    val surrogate = RetreatCommonParamsTOSerialSurrogate.serializer().deserialize(decoder)
    return RetreatCommonParamsTO(
      surrogate.orderId,
      surrogate.orderVersion,
      surrogate.reason,
      surrogate.printRetreatReceipt,
      surrogate.refundDiscountDish,
      surrogate.confirmedItems
    )
  }

  @Serializable
  private data class RetreatCommonParamsTOSerialSurrogate(
    public val orderId: String? = null,
    public val orderVersion: Int = 0,
    public val reason: String? = null,
    public val printRetreatReceipt: Int = 0,
    public val refundDiscountDish: Int = 0,
    public val confirmedItems: List<Int>? = null,
  )
}
