package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsPriceTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object GoodsPriceTOSerializer : KSerializer<GoodsPriceTO> {

    // Serializable mirror of GoodsPriceTO; every field is optional and falls back to its default.
    @Serializable
    private data class GoodsPriceTOSerialSurrogate(
        val price: Long = 0L,
        val memberPrice: Long = 0L,
        val actualPrice: Long = 0L,
        val actualTotalPrice: Long = 0L,
        val originalTotalPrice: Long = 0L,
        val rootNodeTotalPrice: Long = 0L,
        val attrPrice: Long = 0L,
        val attrActualPrice: Long = 0L,
        val rootNodeActualTotalPrice: Long = 0L,
    )

    override val descriptor: SerialDescriptor = GoodsPriceTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: GoodsPriceTO) {
        val surrogate = GoodsPriceTOSerialSurrogate(
            price = value.price,
            memberPrice = value.memberPrice,
            actualPrice = value.actualPrice,
            actualTotalPrice = value.actualTotalPrice,
            originalTotalPrice = value.originalTotalPrice,
            rootNodeTotalPrice = value.rootNodeTotalPrice,
            attrPrice = value.attrPrice,
            attrActualPrice = value.attrActualPrice,
            rootNodeActualTotalPrice = value.rootNodeActualTotalPrice,
        )
        GoodsPriceTOSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): GoodsPriceTO {
        val surrogate = GoodsPriceTOSerialSurrogate.serializer().deserialize(decoder)
        // Positional: the order follows the GoodsPriceTO constructor.
        return GoodsPriceTO(
            surrogate.price,
            surrogate.memberPrice,
            surrogate.actualPrice,
            surrogate.actualTotalPrice,
            surrogate.originalTotalPrice,
            surrogate.rootNodeTotalPrice,
            surrogate.attrPrice,
            surrogate.attrActualPrice,
            surrogate.rootNodeActualTotalPrice
        )
    }
}
