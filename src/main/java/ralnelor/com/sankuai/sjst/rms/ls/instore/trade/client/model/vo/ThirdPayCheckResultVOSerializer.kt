/*
 * Serializes ThirdPayCheckResultVO with kotlinx.serialization by copying its two fields into a
 * private @Serializable surrogate. The surrogate's generated serializer does the actual encoding
 * and decoding, and the descriptor comes from the same serializer, so the wire shape is exactly
 * the surrogate's. List items are marked @Contextual, so the active SerializersModule must supply
 * a serializer for ThirdPayCheckResultItemVO.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.ThirdPayCheckResultItemVO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.ThirdPayCheckResultVO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object ThirdPayCheckResultVOSerializer : KSerializer<ThirdPayCheckResultVO> {
  /**
   * Fields missing from the input decode to these defaults: orderHasChanged becomes 0 and payList
   * becomes null.
   */
  @Serializable
  private data class ThirdPayCheckResultVOSerialSurrogate(
    val orderHasChanged: Int = 0,
    val payList: List<@Contextual ThirdPayCheckResultItemVO>? = null,
  )

  public override val descriptor: SerialDescriptor
    get() = ThirdPayCheckResultVOSerialSurrogate.serializer().descriptor

  public override fun serialize(encoder: Encoder, `value`: ThirdPayCheckResultVO) {
    ThirdPayCheckResultVOSerialSurrogate.serializer().serialize(encoder, ThirdPayCheckResultVOSerialSurrogate(
      orderHasChanged = value.orderHasChanged,
      payList = value.payList,
    ))
  }

  public override fun deserialize(decoder: Decoder): ThirdPayCheckResultVO {
    val surrogate = ThirdPayCheckResultVOSerialSurrogate.serializer().deserialize(decoder)
    // Arguments are passed by position, so their order must match the constructor's: the
    // order-changed value first, then the list.
    return ThirdPayCheckResultVO(
      surrogate.orderHasChanged,
      surrogate.payList
    )
  }
}
