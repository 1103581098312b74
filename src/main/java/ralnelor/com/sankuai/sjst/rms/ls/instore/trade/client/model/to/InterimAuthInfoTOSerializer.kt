/*
 * Serializes InterimAuthInfoTO through a private @Serializable surrogate. Writing copies the
 * approver id and auth code into the surrogate, and reading decodes a surrogate and builds the TO
 * from it, so the wire shape is the one the surrogate declares.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.InterimAuthInfoTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object InterimAuthInfoTOSerializer : KSerializer<InterimAuthInfoTO> {
  override val descriptor: SerialDescriptor
    get() = InterimAuthInfoTOSerialSurrogate.serializer().descriptor

  override fun serialize(encoder: Encoder, `value`: InterimAuthInfoTO) {
    InterimAuthInfoTOSerialSurrogate.serializer().serialize(encoder, InterimAuthInfoTOSerialSurrogate(value.approverId, value.interimAuthCode))
  }

  override fun deserialize(decoder: Decoder): InterimAuthInfoTO {
    val surrogate = InterimAuthInfoTOSerialSurrogate.serializer().deserialize(decoder)
    // The arguments are positional, so their order must match the InterimAuthInfoTO constructor.
    return InterimAuthInfoTO(surrogate.approverId, surrogate.interimAuthCode)
  }

  /**
   * The defaults of 0 let input that lacks either field still decode.
   */
  @Serializable
  private data class InterimAuthInfoTOSerialSurrogate(
    val approverId: Int = 0,
    val interimAuthCode: Int = 0,
  )
}
