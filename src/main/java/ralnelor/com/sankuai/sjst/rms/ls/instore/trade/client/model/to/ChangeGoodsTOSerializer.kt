/*
 * Serializes ChangeGoodsTO with kotlinx.serialization by copying its name and two prices into a
 * private serializable surrogate and back again. The descriptor, encoding and decoding all
 * delegate to the surrogate's generated serializer.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.ChangeGoodsTO

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object ChangeGoodsTOSerializer : KSerializer<ChangeGoodsTO> {
  override public val descriptor: SerialDescriptor
    get() = ChangeGoodsTOSerialSurrogate.serializer().descriptor

  override public fun serialize(encoder: Encoder, `value`: ChangeGoodsTO): Unit {
    ChangeGoodsTOSerialSurrogate.serializer().serialize(encoder, ChangeGoodsTOSerialSurrogate(value.goodsName, value.price, value.newPrice))
  }

  override public fun deserialize(decoder: Decoder): ChangeGoodsTO {
    val surrogate = ChangeGoodsTOSerialSurrogate.serializer().deserialize(decoder)
    // Fields absent from the input take the surrogate's defaults, so a missing price or new price
    // decodes as 0 and a missing name as null.
    return ChangeGoodsTO(surrogate.goodsName, surrogate.price, surrogate.newPrice)
  }

  @Serializable
  private data class ChangeGoodsTOSerialSurrogate(
    public val goodsName: String? = null,
    public val price: Long = 0,
    public val newPrice: Long = 0,
  )
}
