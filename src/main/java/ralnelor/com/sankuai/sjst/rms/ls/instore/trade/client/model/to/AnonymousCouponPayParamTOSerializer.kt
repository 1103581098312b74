/*
 * Serializes AnonymousCouponPayParamTO with kotlinx.serialization by copying its one field into a
 * private serializable surrogate and back, so the Java type itself needs no annotations. Encoding,
 * decoding and the descriptor all come from the surrogate's generated serializer.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object AnonymousCouponPayParamTOSerializer : KSerializer<AnonymousCouponPayParamTO> {
    override val descriptor: SerialDescriptor
        get() = AnonymousCouponPayParamTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: AnonymousCouponPayParamTO) {
        val surrogate = AnonymousCouponPayParamTOSerialSurrogate(
            dishCouponPayType = value.dishCouponPayType,
        )
        AnonymousCouponPayParamTOSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): AnonymousCouponPayParamTO {
        val surrogate = AnonymousCouponPayParamTOSerialSurrogate.serializer().deserialize(decoder)
        // Rebuilds the Java object through its one-argument constructor; if the encoded input
        // lacks the field, the surrogate default makes it 0 here.
        return AnonymousCouponPayParamTO(surrogate.dishCouponPayType)
    }

    @Serializable
    private data class AnonymousCouponPayParamTOSerialSurrogate(
        val dishCouponPayType: Int = 0,
    )
}
