/*
 * Serializes OrderPayPreCheckResponse as a structure with one boolean field. Encoding copies
 * isCheckResult into a private surrogate, and the surrogate's generated serializer writes it.
 * Decoding reads the surrogate back and passes checkResult to the response constructor.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OrderPayPreCheckResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 订单支付预检查响应的序列化器
 */
object OrderPayPreCheckResponseSerializer : KSerializer<OrderPayPreCheckResponse> {
    
    /**
     * Because of the default value, input that lacks checkResult decodes as false.
     */
    @Serializable
    private data class OrderPayPreCheckResponseSerialSurrogate(
        val checkResult: Boolean = false
    )
    
    /**
     * Returns the surrogate's descriptor, so the single field is named checkResult.
     */
    override val descriptor: SerialDescriptor
        get() = OrderPayPreCheckResponseSerialSurrogate.serializer().descriptor
    
    override fun serialize(encoder: Encoder, value: OrderPayPreCheckResponse) {
        encodeResponse(encoder, value)
    }
    
    override fun deserialize(decoder: Decoder): OrderPayPreCheckResponse {
        return decodeResponse(decoder)
    }
    
    fun encodeResponse(encoder: Encoder, value: OrderPayPreCheckResponse) {
        val surrogate = OrderPayPreCheckResponseSerialSurrogate(
            checkResult = value.isCheckResult
        )
        OrderPayPreCheckResponseSerialSurrogate.serializer().serialize(encoder, surrogate)
    }
    
    fun decodeResponse(decoder: Decoder): OrderPayPreCheckResponse {
        val surrogate = OrderPayPreCheckResponseSerialSurrogate.serializer().deserialize(decoder)
        return OrderPayPreCheckResponse(
            surrogate.checkResult
        )
    }
}
