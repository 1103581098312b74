/*
 * Converts OrderCancelRequest to and from any kotlinx.serialization format through a private
 * surrogate data class. serialize copies each request field into a surrogate and encodes it, and
 * deserialize decodes a surrogate and rebuilds the request from its fields. GoodsBreakTO elements
 * are marked @Contextual, so the encoder or decoder's SerializersModule must supply a serializer
 * for them.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import kotlinx.serialization.Contextual
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OrderCancelRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for [OrderCancelRequest]. Delegates to a @Serializable surrogate for
 * actual field serialization.
 */
object OrderCancelRequestSerializer : KSerializer<OrderCancelRequest> {
    /**
     * Missing keys decode to these defaults: 0 for the Int fields and null for the rest.
     */
    @Serializable
    private data class OrderCancelRequestSerialSurrogate(
        val orderId: kotlin.String? = null,
        val orderVersion: kotlin.Int = 0,
        val reason: kotlin.String? = null,
        val confirmedItems: kotlin.collections.List<kotlin.Int>? = null,
        val breakageType: kotlin.Int = 0,
        val printReceiptNew: kotlin.Int = 0,
        val goodsCancelBreakTOList: kotlin.collections.List<@Contextual com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsBreakTO>? = null,
    )

    /**
     * Formats see the surrogate's serial name and element list, so renaming or reordering
     * surrogate properties changes the wire shape.
     */
    override val descriptor: SerialDescriptor
        get() = OrderCancelRequestSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OrderCancelRequest) {
        OrderCancelRequestSerialSurrogate.serializer().serialize(
            encoder,
            OrderCancelRequestSerialSurrogate(
                orderId = value.orderId,
                orderVersion = value.orderVersion,
                reason = value.reason,
                confirmedItems = value.confirmedItems,
                breakageType = value.breakageType,
                printReceiptNew = value.printReceiptNew,
                goodsCancelBreakTOList = value.goodsCancelBreakTOList,
            )
        )
    }

    override fun deserialize(decoder: Decoder): OrderCancelRequest {
        val surrogate = OrderCancelRequestSerialSurrogate.serializer().deserialize(decoder)
        // Arguments are positional, so this list must follow OrderCancelRequest's constructor
        // parameter order; swapping two Int fields would compile but mix up their values.
        return OrderCancelRequest(
            surrogate.orderId,
            surrogate.orderVersion,
            surrogate.reason,
            surrogate.confirmedItems,
            surrogate.breakageType,
            surrogate.printReceiptNew,
            surrogate.goodsCancelBreakTOList
        )
    }
}
