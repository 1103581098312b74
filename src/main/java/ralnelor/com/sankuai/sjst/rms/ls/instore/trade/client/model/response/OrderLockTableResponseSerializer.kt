/*
 * Serializes OrderLockTableResponse through a private one-field surrogate: encode copies
 * orderVersion into it and hands it to the generated serializer, and decode reads a surrogate back
 * and builds the response from it. Both KSerializer overrides delegate to these public encode and
 * decode functions.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OrderLockTableResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OrderLockTableResponseSerializer : KSerializer<OrderLockTableResponse> {
    /**
     * orderVersion defaults to 0, so input that lacks the field still decodes.
     */
    @Serializable
    private data class OrderLockTableResponseSerialSurrogate(
        
        val orderVersion: Int = 0,
    )
    
    /**
     * The getter recomputes this from the surrogate on each access, so the described shape always
     * matches it.
     */
    override val descriptor: SerialDescriptor get() = OrderLockTableResponseSerialSurrogate.serializer().descriptor
    
    override fun deserialize(decoder: Decoder): OrderLockTableResponse = decode(decoder)
    
    override fun serialize(encoder: Encoder, value: OrderLockTableResponse) = encode(encoder, value)
    
    fun encode(encoder: Encoder, value: OrderLockTableResponse) {
        val surrogate = OrderLockTableResponseSerialSurrogate(
            orderVersion = value.orderVersion,
        )
        OrderLockTableResponseSerialSurrogate.serializer().serialize(encoder, surrogate)
    }
    
    fun decode(decoder: Decoder): OrderLockTableResponse {
        val surrogate = OrderLockTableResponseSerialSurrogate.serializer().deserialize(decoder)
        return OrderLockTableResponse(
            surrogate.orderVersion
        )
    }
}
