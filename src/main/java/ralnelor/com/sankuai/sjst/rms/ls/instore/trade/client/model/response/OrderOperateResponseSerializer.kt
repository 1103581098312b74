/*
 * Serializes OrderOperateResponse through a private serializable surrogate that holds the order
 * id, version and order object. Encoding copies these three fields into the surrogate and hands it
 * to the surrogate's generated serializer. Decoding reads a surrogate and rebuilds the response
 * from the surrogate's fields. Because orderTO is contextual, the format's serializers module must
 * register a serializer for OrderTO.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OrderOperateResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 订单操作响应的序列化器，通过代理类进行序列化
 */
object OrderOperateResponseSerializer : KSerializer<OrderOperateResponse> {
    
    /**
     * The defaults make each field optional on decode: a missing orderId or orderTO becomes null,
     * and a missing orderVersion becomes 0.
     */
    @Serializable
    private data class OrderOperateResponseSerialSurrogate(
        val orderId: String? = null,
        val orderVersion: Int = 0,
        @Contextual val orderTO: OrderTO? = null
    )
    
    /**
     * Returns the surrogate's descriptor so the format sees the same field names and types that
     * encodeResponse writes.
     */
    override val descriptor: SerialDescriptor
        get() = OrderOperateResponseSerialSurrogate.serializer().descriptor
    
    override fun serialize(encoder: Encoder, value: OrderOperateResponse) {
        encodeResponse(encoder, value)
    }
    
    override fun deserialize(decoder: Decoder): OrderOperateResponse {
        return decodeResponse(decoder)
    }
    
    fun encodeResponse(encoder: Encoder, value: OrderOperateResponse) {
        val surrogate = OrderOperateResponseSerialSurrogate(
            orderId = value.orderId,
            orderVersion = value.orderVersion,
            orderTO = value.orderTO
        )
        OrderOperateResponseSerialSurrogate.serializer().serialize(encoder, surrogate)
    }
    
    fun decodeResponse(decoder: Decoder): OrderOperateResponse {
        val surrogate = OrderOperateResponseSerialSurrogate.serializer().deserialize(decoder)
        // The arguments are positional, so they must stay in the order this constructor declares:
        // id, then version, then order.
        return OrderOperateResponse(
            surrogate.orderId,
            surrogate.orderVersion,
            surrogate.orderTO
        )
    }
}
