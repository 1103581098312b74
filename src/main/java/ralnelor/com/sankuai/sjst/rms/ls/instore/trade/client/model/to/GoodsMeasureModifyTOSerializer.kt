/*
 * Serializes GoodsMeasureModifyTO with kotlinx.serialization through a private @Serializable
 * surrogate holding its no, amount and price. The descriptor, serialize and deserialize all
 * delegate to the surrogate's generated serializer, so the encoded form is exactly those three
 * fields, copied across by position in each direction.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsMeasureModifyTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object GoodsMeasureModifyTOSerializer : KSerializer<GoodsMeasureModifyTO> {

    /**
     * The defaults let decoding fill any field missing from the input: null for no, 0.0 for amount
     * and 0 for price.
     */
    @Serializable
    private data class GoodsMeasureModifyTOSerialSurrogate(
        val no: String? = null,
        val amount: Double = 0.0,
        val price: Long = 0L
    )

    override val descriptor: SerialDescriptor
        get() = GoodsMeasureModifyTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: GoodsMeasureModifyTO) {
        val surrogate = GoodsMeasureModifyTOSerialSurrogate(value.no, value.amount, value.price)
        GoodsMeasureModifyTOSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): GoodsMeasureModifyTO {
        val surrogate = GoodsMeasureModifyTOSerialSurrogate.serializer().deserialize(decoder)
        val value = GoodsMeasureModifyTO(surrogate.no, surrogate.amount, surrogate.price)
        return value
    }
}
