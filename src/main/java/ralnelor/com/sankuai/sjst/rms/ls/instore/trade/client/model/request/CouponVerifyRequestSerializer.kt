/*
 * Encodes and decodes CouponVerifyRequest through kotlinx.serialization by copying its seven
 * fields into a private serializable surrogate and back. serialize and deserialize hand off to
 * encodeRequest and decodeRequest. All three members that touch the wire use the surrogate's
 * generated serializer, so descriptor matches the shape actually written and read.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.CouponVerifyRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * [CouponVerifyRequest] 的 [KSerializer]，经由 [CouponVerifyRequestSerialSurrogate] 代理类编解码。
 */
internal object CouponVerifyRequestSerializer : KSerializer<CouponVerifyRequest> {

    override val descriptor: SerialDescriptor
        get() = CouponVerifyRequestSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: CouponVerifyRequest) {
        encodeRequest(encoder, value)
    }

    override fun deserialize(decoder: Decoder): CouponVerifyRequest = decodeRequest(decoder)

    /**
     * Maps the Java-style isIsBeforePay and isIsMTCouponSimpleModeEnable getters onto surrogate
     * fields named without the doubled prefix.
     */
    fun encodeRequest(encoder: Encoder, value: CouponVerifyRequest) {
        CouponVerifyRequestSerialSurrogate.serializer().serialize(
            encoder,
            CouponVerifyRequestSerialSurrogate(
                orderId = value.orderId,
                orderVersion = value.orderVersion,
                authCode = value.authCode,
                couponPlatform = value.couponPlatform,
                isBeforePay = value.isIsBeforePay,
                isMTCouponSimpleModeEnable = value.isIsMTCouponSimpleModeEnable,
                extraMap = value.extraMap,
            ),
        )
    }

    fun decodeRequest(decoder: Decoder): CouponVerifyRequest {
        val s = CouponVerifyRequestSerialSurrogate.serializer().deserialize(decoder)
        // The arguments are positional, so their order alone decides which constructor parameter
        // gets each decoded value.
        return CouponVerifyRequest(
            s.orderId,
            s.orderVersion,
            s.authCode,
            s.couponPlatform,
            s.isBeforePay,
            s.isMTCouponSimpleModeEnable,
            s.extraMap,
        )
    }

    /**
     * Every field has a default, so input that lacks a key decodes to null, 0 or false instead of
     * failing.
     */
    @Serializable
    private data class CouponVerifyRequestSerialSurrogate(
        val orderId: String? = null,
        val orderVersion: Int = 0,
        val authCode: String? = null,
        val couponPlatform: String? = null,
        val isBeforePay: Boolean = false,
        val isMTCouponSimpleModeEnable: Boolean = false,
        val extraMap: Map<String, String>? = null,
    )
}
