/*
 * Serializes UnknownDiscount through a private @Serializable surrogate that holds its discount
 * number and status. The descriptor, encoding and decoding all come from the surrogate's generated
 * serializer, so the wire shape is the surrogate's.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.UnknownDiscount
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object UnknownDiscountSerializer : KSerializer<UnknownDiscount> {
  /**
   * If the input has no discountNo it decodes as null, and a missing status decodes as 0.
   */
  @Serializable
  private data class UnknownDiscountSerialSurrogate(
    val discountNo: String? = null,
    val status: Int = 0,
  )

  public override val descriptor: SerialDescriptor
    get() = UnknownDiscountSerialSurrogate.serializer().descriptor

  public override fun serialize(encoder: Encoder, `value`: UnknownDiscount) {
    UnknownDiscountSerialSurrogate.serializer().serialize(encoder, UnknownDiscountSerialSurrogate(
      discountNo = value.discountNo,
      status = value.status,
    ))
  }

  public override fun deserialize(decoder: Decoder): UnknownDiscount {
    val surrogate = UnknownDiscountSerialSurrogate.serializer().deserialize(decoder)
    // Arguments are passed by position, so their order must match the constructor's: the number
    // first, then the status.
    return UnknownDiscount(
      surrogate.discountNo,
      surrogate.status
    )
  }
}
