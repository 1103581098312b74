/*
 * Converts a GoodsCommissionModifyRequest to and from kotlinx serialization formats by copying its
 * three properties into a private @Serializable surrogate and handing encoding and decoding to
 * that surrogate's generated serializer. The descriptor, serialize and deserialize all use the
 * same surrogate serializer, so the encoded shape is exactly the surrogate's field list.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.GoodsCommissionModifyRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsCommissionModifyTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes [GoodsCommissionModifyRequest] through a serializable surrogate that carries the same
 * properties (orderId, orderVersion, goodsCommissionModifyList).
 */
internal object GoodsCommissionModifyRequestSerializer : KSerializer<GoodsCommissionModifyRequest> {

    @Serializable
    private data class GoodsCommissionModifyRequestSerialSurrogate(
        val orderId: String? = null,
        val orderVersion: Int = 0,
        val goodsCommissionModifyList: List<@Contextual GoodsCommissionModifyTO>? = null,
    )

    override val descriptor: SerialDescriptor
        get() = GoodsCommissionModifyRequestSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: GoodsCommissionModifyRequest) {
        GoodsCommissionModifyRequestSerialSurrogate.serializer().serialize(
            encoder,
            GoodsCommissionModifyRequestSerialSurrogate(
                orderId = value.orderId,
                orderVersion = value.orderVersion,
                goodsCommissionModifyList = value.goodsCommissionModifyList,
            ),
        )
    }

    override fun deserialize(decoder: Decoder): GoodsCommissionModifyRequest {
        val s = GoodsCommissionModifyRequestSerialSurrogate.serializer().deserialize(decoder)
        // The surrogate's fields are passed by position, so they must stay in the order of the
        // request constructor's parameters: orderId, orderVersion, then the list.
        return GoodsCommissionModifyRequest(
            s.orderId,
            s.orderVersion,
            s.goodsCommissionModifyList,
        )
    }
}
