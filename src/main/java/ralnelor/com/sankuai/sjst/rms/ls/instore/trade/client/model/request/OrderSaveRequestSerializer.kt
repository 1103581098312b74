/*
 * Serializes OrderSaveRequest with kotlinx.serialization through a private surrogate data class.
 * serialize copies the request's three fields into the surrogate and encodes it. deserialize
 * decodes a surrogate and rebuilds the request from it. The descriptor is the surrogate's, so the
 * encoded shape is exactly those three fields.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OrderSaveRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OrderSaveSceneParamTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object OrderSaveRequestSerializer : KSerializer<OrderSaveRequest> {
    // Serializable copy of OrderSaveRequest's fields
    @Serializable
    private data class OrderSaveRequestSerialSurrogate(
        @Contextual val order: OrderTO? = null,
        @Contextual val sceneParam: OrderSaveSceneParamTO? = null,
        val extraMap: Map<String, String>? = null,
    )

    override val descriptor: SerialDescriptor
        get() = OrderSaveRequestSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OrderSaveRequest) {
        val surrogate = OrderSaveRequestSerialSurrogate(
            order = value.order,
            sceneParam = value.sceneParam,
            extraMap = value.extraMap,
        )
        // order and sceneParam are @Contextual, so encoding fails unless the encoder's serializers
        // module registers serializers for OrderTO and OrderSaveSceneParamTO.
        OrderSaveRequestSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): OrderSaveRequest {
        val surrogate = OrderSaveRequestSerialSurrogate.serializer().deserialize(decoder)
        // Each surrogate field defaults to null, so input that lacks a key rebuilds the request
        // with null in that position.
        return OrderSaveRequest(
            surrogate.order,
            surrogate.sceneParam,
            surrogate.extraMap,
        )
    }
}
