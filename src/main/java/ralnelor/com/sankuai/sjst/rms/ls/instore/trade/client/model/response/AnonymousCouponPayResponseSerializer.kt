/*
 * Serializes AnonymousCouponPayResponse with kotlinx.serialization by copying its orderId and
 * orderVersion into a private @Serializable surrogate and letting that surrogate's generated
 * serializer do the encoding; decoding runs the same path in reverse. The surrogate's descriptor
 * is exposed as this serializer's own, so formats see the surrogate's two-field shape.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.AnonymousCouponPayResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AnonymousCouponPayResponseSerializer : KSerializer<AnonymousCouponPayResponse> {
    /**
     * Thanks to the defaults, input without orderId decodes as null and input without orderVersion
     * decodes as 0.
     */
    @Serializable
    private data class AnonymousCouponPayResponseSerialSurrogate(
        
        val orderId: String? = null,
        
        val orderVersion: Int = 0,
    )
    
    override val descriptor: SerialDescriptor get() = AnonymousCouponPayResponseSerialSurrogate.serializer().descriptor
    
    override fun deserialize(decoder: Decoder): AnonymousCouponPayResponse = decode(decoder)
    
    override fun serialize(encoder: Encoder, value: AnonymousCouponPayResponse) = encode(encoder, value)
    
    fun encode(encoder: Encoder, value: AnonymousCouponPayResponse) {
        val surrogate = AnonymousCouponPayResponseSerialSurrogate(
            orderId = value.orderId,
            orderVersion = value.orderVersion,
        )
        AnonymousCouponPayResponseSerialSurrogate.serializer().serialize(encoder, surrogate)
    }
    
    fun decode(decoder: Decoder): AnonymousCouponPayResponse {
        val surrogate = AnonymousCouponPayResponseSerialSurrogate.serializer().deserialize(decoder)
        // The arguments are positional, so they must keep the order of the response constructor's
        // parameters.
        return AnonymousCouponPayResponse(
            surrogate.orderId,
            surrogate.orderVersion
        )
    }
}
