/*
 * A kotlinx.serialization KSerializer for OfflineVoucherCheckResponse that routes through a
 * private @Serializable surrogate data class. serialize copies the four response properties into a
 * surrogate and encodes it. deserialize decodes a surrogate and builds the response from its
 * fields. The descriptor is the surrogate's, so the encoded field names and defaults are the
 * surrogate's.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.CouponVO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OfflineVoucherCheckResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object OfflineVoucherCheckResponseSerializer : KSerializer<OfflineVoucherCheckResponse> {
    override val descriptor: SerialDescriptor
        get() = OfflineVoucherCheckResponseSerialSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): OfflineVoucherCheckResponse {
        // Fields missing from the input take the surrogate defaults: null couponVO and extraMap,
        // 0L for maxDeductionAmount and 0 for suggestQuantity.
        val surrogate = OfflineVoucherCheckResponseSerialSurrogate.serializer().deserialize(decoder)
        
        // Arguments are positional, so this order must match the constructor's parameters: coupon,
        // amount, quantity, map.
        return OfflineVoucherCheckResponse(
            surrogate.couponVO,
            surrogate.maxDeductionAmount,
            surrogate.suggestQuantity,
            surrogate.extraMap,
        )
    }

    override fun serialize(encoder: Encoder, value: OfflineVoucherCheckResponse) {
        val surrogate = OfflineVoucherCheckResponseSerialSurrogate(
            couponVO = value.couponVO,
            maxDeductionAmount = value.maxDeductionAmount,
            suggestQuantity = value.suggestQuantity,
            extraMap = value.extraMap,
        )
        OfflineVoucherCheckResponseSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    @Serializable
    private data class OfflineVoucherCheckResponseSerialSurrogate(
        @Contextual
        val couponVO: CouponVO? = null,

        val maxDeductionAmount: Long = 0L,

        val suggestQuantity: Int = 0,

        val extraMap: Map<String, String>? = null,
    )
}
