/*
 * Converts UpdateDinnerOrderRequest to and from kotlinx.serialization formats through a private
 * @Serializable surrogate. Serializing copies the request's five fields into the surrogate, and
 * deserializing rebuilds the request from it. The generated serializer of the surrogate does all
 * of the actual encoding and decoding.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.UpdateDinnerOrderRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTableTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * UpdateDinnerOrderRequest 自定义序列化（正/反方向统一入口）。
 */
object UpdateDinnerOrderRequestSerializer : KSerializer<UpdateDinnerOrderRequest> {
    /**
     * Reusing the surrogate's descriptor keeps the declared shape identical to what serialize and
     * deserialize actually write and read.
     */
    override val descriptor: SerialDescriptor
        get() = UpdateDinnerOrderRequestSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: UpdateDinnerOrderRequest) {
        UpdateDinnerOrderRequestSerialSurrogate.serializer().serialize(
            encoder, UpdateDinnerOrderRequestSerialSurrogate(
                orderId = value.orderId,
                orderVersion = value.orderVersion,
                commissionIds = value.commissionIds,
                manualPickupNo = value.manualPickupNo,
                orderTableTO = value.orderTableTO,
            )
        )
    }

    override fun deserialize(decoder: Decoder): UpdateDinnerOrderRequest {
        val surrogate = UpdateDinnerOrderRequestSerialSurrogate.serializer().deserialize(decoder)
        // Arguments are passed by position, so their order must match the UpdateDinnerOrderRequest
        // constructor parameters.
        return UpdateDinnerOrderRequest(
            surrogate.orderId,
            surrogate.orderVersion,
            surrogate.commissionIds,
            surrogate.manualPickupNo,
            surrogate.orderTableTO
        )
    }

    @Serializable
    private data class UpdateDinnerOrderRequestSerialSurrogate(
        val orderId: String? = null,
        val orderVersion: Int = 0,
        val commissionIds: List<Long>? = null,
        val manualPickupNo: String? = null,
        @Contextual
        val orderTableTO: OrderTableTO? = null,
    )
}
