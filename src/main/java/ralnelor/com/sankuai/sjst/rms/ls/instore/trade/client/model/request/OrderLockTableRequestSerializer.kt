/*
 * Lets kotlinx.serialization encode and decode OrderLockTableRequest by copying its four fields
 * into a private @Serializable surrogate and delegating all work to the surrogate's generated
 * serializer. Both directions pass the values by position, so the surrogate's field order must
 * match the request constructor's argument order.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OrderLockTableRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OrderLockTableRequestSerializer : KSerializer<OrderLockTableRequest> {
    /**
     * Defaults apply when a field is missing on decode: orderId and confirmedItems become null,
     * while orderVersion and type become 0.
     */
    @Serializable
    private data class OrderLockTableRequestSerialSurrogate(
        val orderId: String? = null,
        val orderVersion: Int = 0,
        val type: Int = 0,
        val confirmedItems: List<Int>? = null,
    )

    override val descriptor: SerialDescriptor
        get() = OrderLockTableRequestSerialSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): OrderLockTableRequest {
        val s = OrderLockTableRequestSerialSurrogate.serializer().deserialize(decoder)
        return OrderLockTableRequest(s.orderId, s.orderVersion, s.type, s.confirmedItems)
    }

    override fun serialize(encoder: Encoder, value: OrderLockTableRequest) {
        OrderLockTableRequestSerialSurrogate.serializer().serialize(
            encoder,
            OrderLockTableRequestSerialSurrogate(value.orderId, value.orderVersion, value.type, value.confirmedItems)
        )
    }
}
