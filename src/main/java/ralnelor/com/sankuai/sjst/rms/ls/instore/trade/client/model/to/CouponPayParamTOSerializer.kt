/*
 * Writes CouponPayParamTO by copying its six fields into a private serializable surrogate and
 * letting the surrogate's generated serializer do the encoding. Reading runs the same path in
 * reverse. Both directions share the surrogate's descriptor, so the wire field names and defaults
 * come from the surrogate.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.CouponPayParamTO

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 通过代理数据类 (所有字段可选, 带默认值) 读写 CouponPayParamTO。
 */
object CouponPayParamTOSerializer : KSerializer<CouponPayParamTO> {
    /**
     * Every property has a default, so an absent field decodes as null for the two strings and 0
     * for the four ints.
     */
    @Serializable
    private data class CouponPayParamTOSerialSurrogate(
        val authCode: String? = null,
        val couponPlatform: String? = null,
        val count: Int = 0,
        val payScene: Int = 0,
        val dishCouponPayType: Int = 0,
        val forceUse: Int = 0,
    )

    /**
     * This is the surrogate's descriptor, which keeps the declared shape identical to what
     * serialize and deserialize actually write and read.
     */
    override val descriptor: SerialDescriptor
        get() = CouponPayParamTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: CouponPayParamTO) {
        val wire = CouponPayParamTOSerialSurrogate(
            authCode = value.authCode,
            couponPlatform = value.couponPlatform,
            count = value.count,
            payScene = value.payScene,
            dishCouponPayType = value.dishCouponPayType,
            forceUse = value.forceUse,
        )
        CouponPayParamTOSerialSurrogate.serializer().serialize(encoder, wire)
    }

    override fun deserialize(decoder: Decoder): CouponPayParamTO {
        val wire = CouponPayParamTOSerialSurrogate.serializer().deserialize(decoder)
        // Arguments are passed by position. Reordering them would silently swap same-typed values
        // such as the four ints.
        return CouponPayParamTO(
            wire.authCode,
            wire.couponPlatform,
            wire.count,
            wire.payScene,
            wire.dishCouponPayType,
            wire.forceUse
        )
    }
}
