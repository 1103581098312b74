/*
 * Converts CouponPayRequest to and from kotlinx.serialization formats through a private surrogate
 * data class. serialize copies the request's four properties into a surrogate and hands it to the
 * surrogate's generated serializer. deserialize runs the same path in reverse. The descriptor is
 * also taken from that surrogate serializer.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.CouponPayRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.CouponPayParamTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CouponPayRequestSerializer : KSerializer<CouponPayRequest> {
    /**
     * The descriptor must match the serializer used in serialize and deserialize, so the format
     * sees the surrogate's field names and kinds.
     */
    override val descriptor: SerialDescriptor
        get() = CouponPayRequestSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: CouponPayRequest) {
        val surrogate = CouponPayRequestSerialSurrogate(
            orderId = value.orderId,
            orderVersion = value.orderVersion,
            couponPayParam = value.couponPayParam,
            extraMap = value.extraMap,
        )
        CouponPayRequestSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): CouponPayRequest {
        val surrogate = CouponPayRequestSerialSurrogate.serializer().deserialize(decoder)
        // The arguments are positional, so they rely on the constructor order orderId,
        // orderVersion, couponPayParam, extraMap.
        return CouponPayRequest(
            surrogate.orderId,
            surrogate.orderVersion,
            surrogate.couponPayParam,
            surrogate.extraMap
        )
    }

    /**
     * With these defaults, absent fields decode as null, or as 0 for orderVersion. Input holding
     * only orderId yields version 0. couponPayParam needs a serializer registered in the format's
     * SerializersModule.
     */
    @Serializable
    private data class CouponPayRequestSerialSurrogate(
        val orderId: String? = null,
        val orderVersion: Int = 0,
        @Contextual
        val couponPayParam: CouponPayParamTO? = null,
        val extraMap: Map<String, String?>? = null,
    )
}
