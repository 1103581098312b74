/*
 * Serializes GoodsCommissionModifyTO by copying its no and commissionIds into a private
 * @Serializable surrogate and encoding that. Decoding reverses the copy. The descriptor is taken
 * from the surrogate, so the encoded form is exactly the surrogate's two nullable fields.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsCommissionModifyTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object GoodsCommissionModifyTOSerializer : KSerializer<GoodsCommissionModifyTO> {
    override val descriptor: SerialDescriptor =
        GoodsCommissionModifyTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, `value`: GoodsCommissionModifyTO) {
        encoder.encodeSerializableValue(GoodsCommissionModifyTOSerialSurrogate.serializer(),
            GoodsCommissionModifyTOSerialSurrogate(`value`.no,`value`.commissionIds))
    }

    override fun deserialize(decoder: Decoder): GoodsCommissionModifyTO {
        val surrogate = decoder.decodeSerializableValue(GoodsCommissionModifyTOSerialSurrogate.serializer())
        // The arguments are passed by position, so they must stay in the same order as the
        // GoodsCommissionModifyTO constructor's parameters.
        return GoodsCommissionModifyTO(
            surrogate.no,
            surrogate.commissionIds)
    }

    /**
     * The null defaults let decoding succeed when a field is missing from the input, and that
     * field then reaches the constructor as null.
     */
    @Serializable
    private data class GoodsCommissionModifyTOSerialSurrogate(
        public val no: String? = null,
        public val commissionIds: List<Long>? = null
    )
}
