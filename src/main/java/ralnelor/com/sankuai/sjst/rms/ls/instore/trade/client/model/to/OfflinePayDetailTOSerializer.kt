/*
 * Serializes OfflinePayDetailTO through a private @Serializable surrogate that holds its pay type
 * and total fee. The descriptor, encoding and decoding all delegate to the surrogate's generated
 * serializer, which copies the fields across in each direction.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OfflinePayDetailTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object OfflinePayDetailTOSerializer : KSerializer<OfflinePayDetailTO> {
  override val descriptor: SerialDescriptor
    get() = OfflinePayDetailTOSerialSurrogate.serializer().descriptor

  override fun serialize(encoder: Encoder, `value`: OfflinePayDetailTO) {
    OfflinePayDetailTOSerialSurrogate.serializer().serialize(encoder, OfflinePayDetailTOSerialSurrogate(value.payType, value.totalFee))
  }

  override fun deserialize(decoder: Decoder): OfflinePayDetailTO {
    val surrogate = OfflinePayDetailTOSerialSurrogate.serializer().deserialize(decoder)
    // The arguments are positional: payType comes first and totalFee second, as the constructor
    // expects.
    return OfflinePayDetailTO(surrogate.payType, surrogate.totalFee)
  }

  /**
   * Missing fields decode as 0, and totalFee stays a Long.
   */
  @Serializable
  private data class OfflinePayDetailTOSerialSurrogate(
    val payType: Int = 0,
    val totalFee: Long = 0L,
  )
}
