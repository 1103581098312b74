/*
 * Converts OrderThirdTO to and from kotlinx.serialization formats by copying its nine fields into
 * a private @Serializable surrogate data class. Encoding, decoding and the descriptor all go
 * through the surrogate's generated serializer, so the wire field names and shape are those of the
 * surrogate.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderThirdTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OrderThirdTOSerializer: KSerializer<OrderThirdTO> {
    /**
     * Every field has a default, so input missing a key decodes to null for strings and 0 for
     * numbers.
     */
    @Serializable
    private data class OrderThirdTOSerialSurrogate(val orderId: String? = null, val thirdType: Int = 0, val thirdOrderId: String? = null, val poiId: Long = 0, val creator: Long = 0, val modifier: Long = 0, val createdTime: Long = 0, val modifyTime: Long = 0, val extra: String? = null)

    override val descriptor: SerialDescriptor get() = OrderThirdTOSerialSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): OrderThirdTO {
        val surrogate = OrderThirdTOSerialSurrogate.serializer().deserialize(decoder)
        // Arguments are positional, so their order must match OrderThirdTO's constructor
        // parameters exactly, or values land in the wrong fields.
        return OrderThirdTO(surrogate.orderId, surrogate.thirdType, surrogate.thirdOrderId, surrogate.poiId, surrogate.creator, surrogate.modifier, surrogate.createdTime, surrogate.modifyTime, surrogate.extra)
    }

    override fun serialize(encoder: Encoder, value: OrderThirdTO) {
        OrderThirdTOSerialSurrogate.serializer().serialize(encoder, OrderThirdTOSerialSurrogate(value.orderId, value.thirdType, value.thirdOrderId, value.poiId, value.creator, value.modifier, value.createdTime, value.modifyTime, value.extra))
    }
}
