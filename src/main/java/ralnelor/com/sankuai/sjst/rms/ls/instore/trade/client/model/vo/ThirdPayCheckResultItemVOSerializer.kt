/*
 * Converts ThirdPayCheckResultItemVO to and from serialized form through a private surrogate data
 * class. Encoding copies name, amount and tradeNo into a surrogate and writes it with the
 * surrogate's generated serializer. Decoding reads a surrogate and builds the VO from those same
 * three fields. The descriptor also comes from the surrogate, so the wire format is exactly the
 * surrogate's fields and defaults.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.ThirdPayCheckResultItemVO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object ThirdPayCheckResultItemVOSerializer : KSerializer<ThirdPayCheckResultItemVO> {
  override val descriptor: SerialDescriptor
    get() = ThirdPayCheckResultItemVOSerialSurrogate.serializer().descriptor

  override fun deserialize(decoder: Decoder): ThirdPayCheckResultItemVO = decoder.decodeValue()

  override fun serialize(encoder: Encoder, `value`: ThirdPayCheckResultItemVO): Unit {
    encoder.encodeValue(value)
  }

  private fun Encoder.encodeValue(`value`: ThirdPayCheckResultItemVO): Unit = ThirdPayCheckResultItemVOSerialSurrogate.serializer().serialize(this, ThirdPayCheckResultItemVOSerialSurrogate(value.name, value.amount, value.tradeNo))

  private fun Decoder.decodeValue(): ThirdPayCheckResultItemVO {
    val s = ThirdPayCheckResultItemVOSerialSurrogate.serializer().deserialize(this)
    // The fields are passed by position, so their order must match the VO constructor's parameter
    // order.
    return ThirdPayCheckResultItemVO(
      s.name,
      s.amount,
      s.tradeNo)
  }

  /**
   * Fields missing from the input take these defaults: name and tradeNo become null, and amount
   * becomes 0.
   */
  @Serializable
  private data class ThirdPayCheckResultItemVOSerialSurrogate(
    val name: String? = null,
    val amount: Long = 0L,
    val tradeNo: String? = null,
  )
}
