/*
 * Converts CouponBaseTO to and from kotlinx-serialization formats by copying its ten fields into a
 * private @Serializable data class and letting that class's generated serializer do the encoding.
 * The descriptor, serialize and deserialize all use this surrogate's serializer, so the encoded
 * field names and order come from the surrogate.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.CouponBaseTO

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * [CouponBaseTO] 的 KMP kotlinx-serialization 合成代理件。
 */
object CouponBaseTOSerializer : KSerializer<CouponBaseTO> {

    /**
     * The defaults let decoding succeed when a field is missing from the input: the string fields
     * become null and the Int fields become 0.
     */
    @Serializable
    private data class CouponBaseTOSerialSurrogate(
        val couponCode: String? = null,
        val dealTitle: String? = null,
        val dealType: Int = 0,
        val dealValue: Int = 0,
        val dealPrice: Int = 0,
        val dealId: Int = 0,
        val couponBuyPrice: Int = 0,
        val encryptedCode: String? = null,
        val payStatus: Int = 0,
        val couponErrMsg: String? = null,
    )

    override val descriptor: SerialDescriptor
        get() = CouponBaseTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: CouponBaseTO) {
        // Values are passed by position, so this argument order must match the surrogate's
        // constructor order.
        CouponBaseTOSerialSurrogate.serializer().serialize(
            encoder,
            CouponBaseTOSerialSurrogate(value.couponCode, value.dealTitle, value.dealType, value.dealValue, value.dealPrice, value.dealId, value.couponBuyPrice, value.encryptedCode, value.payStatus, value.couponErrMsg),
        )
    }

    override fun deserialize(decoder: Decoder): CouponBaseTO {
        val surrogate = CouponBaseTOSerialSurrogate.serializer().deserialize(decoder)
        // CouponBaseTO is also built by position, so its constructor order must match the
        // surrogate's field order.
        return CouponBaseTO(surrogate.couponCode, surrogate.dealTitle, surrogate.dealType, surrogate.dealValue, surrogate.dealPrice, surrogate.dealId, surrogate.couponBuyPrice, surrogate.encryptedCode, surrogate.payStatus, surrogate.couponErrMsg)
    }
}
