/*
 * Converts AnonymousCouponPayRequest to and from a serialized form by copying its four values into
 * a private @Serializable surrogate and delegating to that surrogate's generated serializer.
 * Decoding builds a surrogate and then a request from it, and encoding does the reverse. Because
 * the descriptor also comes from the surrogate, field names and defaults follow the surrogate.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import kotlinx.serialization.Contextual
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.AnonymousCouponPayRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.AnonymousCouponPayParamTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 自定义 KSerializer，通过代理结构体序列化 AnonymousCouponPayRequest。
 */
internal object AnonymousCouponPayRequestSerializer : KSerializer<AnonymousCouponPayRequest> {

    // 内部定义一个“代理”结构体，其字段与 AnonymousCouponPayRequest 的字段一一对应，
    // 实际的序列化工作由其自动生成的序列化器完成。
    @Serializable
    private data class AnonymousCouponPayRequestSerialSurrogate(
        val orderId: String? = null,
        val orderVersion: Int = 0,
        val anonymousCouponPayParamTO: @Contextual AnonymousCouponPayParamTO? = null,
        val extraMap: Map<String, String>? = null
    )

    // 描述符直接从“代理”的序列化器获取。
    override val descriptor: SerialDescriptor
        get() = AnonymousCouponPayRequestSerialSurrogate.serializer().descriptor

    /**
     * Missing keys take the surrogate defaults, so input without orderVersion yields version 0 and
     * absent orderId or extraMap yield null.
     */
    override fun deserialize(decoder: Decoder): AnonymousCouponPayRequest {
        // 先反序列化为代理对象，再转换为原始对象。
        val surrogate = AnonymousCouponPayRequestSerialSurrogate.serializer().deserialize(decoder)
        // Arguments are positional, so their order must match the request constructor's parameter
        // order.
        return AnonymousCouponPayRequest(
            surrogate.orderId,
            surrogate.orderVersion,
            surrogate.anonymousCouponPayParamTO,
            surrogate.extraMap
        )
    }

    override fun serialize(encoder: Encoder, value: AnonymousCouponPayRequest) {
        // 将原始对象的数据映射到“代理”对象，
        // 然后让“代理”的序列化器去处理实际的序列化工作。
        val surrogate = AnonymousCouponPayRequestSerialSurrogate(
            orderId = value.orderId,
            orderVersion = value.orderVersion,
            anonymousCouponPayParamTO = value.anonymousCouponPayParamTO,
            extraMap = value.extraMap
        )
        // The contextual param field needs a serializer registered in the encoder's serializers
        // module.
        AnonymousCouponPayRequestSerialSurrogate.serializer().serialize(encoder, surrogate)
    }
}
