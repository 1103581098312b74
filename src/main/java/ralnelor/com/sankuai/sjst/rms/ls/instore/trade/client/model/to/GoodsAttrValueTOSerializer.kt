/*
 * Serializes GoodsAttrValueTO by copying its seven fields into a private @Serializable surrogate
 * data class, then letting the generated surrogate serializer do the encoding. Decoding runs the
 * reverse way and builds a GoodsAttrValueTO from the decoded surrogate.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsAttrValueTO
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Explicit [KSerializer] using [GoodsAttrValueTOSerialSurrogate]. */
object GoodsAttrValueTOSerializer : KSerializer<GoodsAttrValueTO> {
  /**
   * Reusing the surrogate's descriptor keeps the declared schema identical to the fields that are
   * actually written.
   */
  override val descriptor: SerialDescriptor get() = GoodsAttrValueTOSerialSurrogate.serializer().descriptor

  override fun serialize(encoder: Encoder, value: GoodsAttrValueTO) {
    GoodsAttrValueTOSerialSurrogate.serializer().serialize(
      encoder,
      GoodsAttrValueTOSerialSurrogate(
        id = value.id,
        value = value.value,
        price = value.price,
        actual = value.actual,
        changeType = value.changeType,
        originalTotalPrice = value.originalTotalPrice,
        totalPrice = value.totalPrice,
      ),
    )
  }

  override fun deserialize(decoder: Decoder): GoodsAttrValueTO {
    // Fields missing from the input take the surrogate's defaults; for example, a missing
    // totalPrice decodes as 0L and a missing value as null.
    val surrogate = GoodsAttrValueTOSerialSurrogate.serializer().deserialize(decoder)
    // The arguments are positional, so their order must follow the parameter order of the
    // GoodsAttrValueTO constructor.
    return GoodsAttrValueTO(
      surrogate.id,
      surrogate.value,
      surrogate.price,
      surrogate.actual,
      surrogate.changeType,
      surrogate.originalTotalPrice,
      surrogate.totalPrice
    )
  }

  @Serializable
  private data class GoodsAttrValueTOSerialSurrogate(
    val id: Long = 0L,
    val value: String? = null,
    val price: Long = 0L,
    val actual: Long = 0L,
    val changeType: Int = 0,
    val originalTotalPrice: Long = 0L,
    val totalPrice: Long = 0L,
  )
}
