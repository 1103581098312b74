/*
 * Converts GoodsMeasureModifyRequest to and from a serial form by copying its four fields into a
 * private serializable surrogate and delegating to that surrogate's generated serializer. Because
 * both directions and the descriptor use the same surrogate, the wire shape is exactly the
 * surrogate's fields.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import kotlinx.serialization.Contextual
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.GoodsMeasureModifyRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsMeasureModifySceneParamTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsMeasureModifyTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * GoodsMeasureModifyRequest 自定义序列化器
 */
object GoodsMeasureModifyRequestSerializer : KSerializer<GoodsMeasureModifyRequest> {

    @Serializable
    private data class GoodsMeasureModifyRequestSerialSurrogate(
        val orderId: String? = null,
        val orderVersion: Int = 0,
        val operateGoods: List<@Contextual GoodsMeasureModifyTO>? = null,
        val sceneParam: @Contextual GoodsMeasureModifySceneParamTO? = null
    )

    /**
     * The descriptor must describe what serialize writes, so it reuses the surrogate's descriptor.
     */
    override val descriptor: SerialDescriptor
        get() = GoodsMeasureModifyRequestSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: GoodsMeasureModifyRequest) {
        val surrogate = GoodsMeasureModifyRequestSerialSurrogate(
            orderId = value.orderId,
            orderVersion = value.orderVersion,
            operateGoods = value.operateGoods,
            sceneParam = value.sceneParam
        )
        GoodsMeasureModifyRequestSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): GoodsMeasureModifyRequest {
        val surrogate = GoodsMeasureModifyRequestSerialSurrogate.serializer().deserialize(decoder)
        // The arguments are positional, so their order must match GoodsMeasureModifyRequest's
        // constructor parameters.
        return GoodsMeasureModifyRequest(
            surrogate.orderId,
            surrogate.orderVersion,
            surrogate.operateGoods,
            surrogate.sceneParam
        )
    }
}
