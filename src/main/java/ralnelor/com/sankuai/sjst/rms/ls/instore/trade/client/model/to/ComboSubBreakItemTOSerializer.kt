/*
 * Serializes ComboSubBreakItemTO through a private serializable surrogate that holds its no and
 * breakage count. Serialize copies both fields into the surrogate, deserialize builds a new item
 * from the decoded surrogate, and the descriptor comes from the surrogate's serializer.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.ComboSubBreakItemTO

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object ComboSubBreakItemTOSerializer : KSerializer<ComboSubBreakItemTO> {
  override public val descriptor: SerialDescriptor
    get() = ComboSubBreakItemTOSerialSurrogate.serializer().descriptor

  override public fun serialize(encoder: Encoder, `value`: ComboSubBreakItemTO): Unit {
    ComboSubBreakItemTOSerialSurrogate.serializer().serialize(encoder, ComboSubBreakItemTOSerialSurrogate(value.no, value.breakageCount))
  }

  override public fun deserialize(decoder: Decoder): ComboSubBreakItemTO {
    val surrogate = ComboSubBreakItemTOSerialSurrogate.serializer().deserialize(decoder)
    return ComboSubBreakItemTO(surrogate.no, surrogate.breakageCount)
  }

  /**
   * The defaults let decoding succeed when a field is absent: no becomes null and breakageCount
   * becomes 0.0.
   */
  @Serializable
  private data class ComboSubBreakItemTOSerialSurrogate(
    public val no: String? = null,
    public val breakageCount: Double = 0.0,
  )
}
