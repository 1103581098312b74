/*
 * Converts CouponVO to and from any kotlinx.serialization format by routing through a private
 * @Serializable surrogate data class that has the same fourteen fields. Decoding reads a surrogate
 * and passes its fields positionally to the CouponVO constructor. Encoding copies each property by
 * name into a new surrogate and serializes that. The descriptor is taken from the surrogate, so
 * field names and order on the wire follow the surrogate, and no state is kept between calls.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.CouponVO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CouponVOSerializer : KSerializer<CouponVO> {

    /**
     * Defaults apply when a key is absent on input, so a payload without "count" decodes with
     * count 0 and a missing title decodes as null.
     */
    @Serializable
    private data class CouponVOSerialSurrogate(
        val couponPlatform: kotlin.String? = null,
        val couponType: kotlin.Int = 0,
        val couponBeginTime: kotlin.Long = 0L,
        val couponEndTime: kotlin.Long = 0L,
        val couponTitle: kotlin.String? = null,
        val couponDesc: kotlin.String? = null,
        val count: kotlin.Int = 0,
        val price: kotlin.Long = 0L,
        val buyPrice: kotlin.Long = 0L,
        val maxUseCount: kotlin.Int = 0,
        val availableNumInEarliestPay: kotlin.Long = 0L,
        val maxDeductibleAmount: kotlin.Long = 0L,
        val costEffectiveNum: kotlin.Long = 0L,
        val notAvailableReason: kotlin.String? = null,
    )

    /**
     * This must be the surrogate's descriptor, because both directions actually encode and decode
     * the surrogate.
     */
    override val descriptor: SerialDescriptor = CouponVOSerialSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): CouponVO = readCouponVO(decoder)
    override fun serialize(encoder: Encoder, value: CouponVO) = writeCouponVO(encoder, value)

    fun readCouponVO(decoder: Decoder): CouponVO {
        val surrogate = CouponVOSerialSurrogate.serializer().deserialize(decoder)
        // Arguments are positional, so they must follow CouponVO's constructor order; price and
        // buyPrice are both Long and would swap silently if reordered.
        return CouponVO(
            surrogate.couponPlatform,
            surrogate.couponType,
            surrogate.couponBeginTime,
            surrogate.couponEndTime,
            surrogate.couponTitle,
            surrogate.couponDesc,
            surrogate.count,
            surrogate.price,
            surrogate.buyPrice,
            surrogate.maxUseCount,
            surrogate.availableNumInEarliestPay,
            surrogate.maxDeductibleAmount,
            surrogate.costEffectiveNum,
            surrogate.notAvailableReason
        )
    }

    /**
     * Named arguments here make this direction independent of the surrogate's field order.
     */
    fun writeCouponVO(encoder: Encoder, value: CouponVO) {
        CouponVOSerialSurrogate.serializer().serialize(
            encoder,
            CouponVOSerialSurrogate(
                couponPlatform = value.couponPlatform,
                couponType = value.couponType,
                couponBeginTime = value.couponBeginTime,
                couponEndTime = value.couponEndTime,
                couponTitle = value.couponTitle,
                couponDesc = value.couponDesc,
                count = value.count,
                price = value.price,
                buyPrice = value.buyPrice,
                maxUseCount = value.maxUseCount,
                availableNumInEarliestPay = value.availableNumInEarliestPay,
                maxDeductibleAmount = value.maxDeductibleAmount,
                costEffectiveNum = value.costEffectiveNum,
                notAvailableReason = value.notAvailableReason,
            ),
        )
    }

}
