package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.SubmitOrderRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.SubmitOrderSceneParamTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SubmitOrderRequestSerializer : KSerializer<SubmitOrderRequest> {

    // Serializable mirror of SubmitOrderRequest; every field is optional and falls back to its default.
    @Serializable
    private data class SubmitOrderRequestSerialSurrogate(
        val order: @Contextual OrderTO? = null,
        val sceneParam: @Contextual SubmitOrderSceneParamTO? = null,
        val extraMap: Map<String, String>? = null,
    )

    override val descriptor: SerialDescriptor = SubmitOrderRequestSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: SubmitOrderRequest) {
        val surrogate = SubmitOrderRequestSerialSurrogate(
            order = value.order,
            sceneParam = value.sceneParam,
            extraMap = value.extraMap,
        )
        SubmitOrderRequestSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): SubmitOrderRequest {
        val surrogate = SubmitOrderRequestSerialSurrogate.serializer().deserialize(decoder)
        // Positional: the order follows the SubmitOrderRequest constructor.
        return SubmitOrderRequest(
            surrogate.order,
            surrogate.sceneParam,
            surrogate.extraMap
        )
    }
}
