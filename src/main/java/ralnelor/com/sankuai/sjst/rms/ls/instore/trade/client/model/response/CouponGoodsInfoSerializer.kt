/*
 * Converts CouponGoodsInfo to and from serialized form through a private @Serializable data class
 * with the same three fields. serialize copies the fields into that class and hands it to the
 * generated serializer, and deserialize does the reverse. descriptor reads the same serializer, so
 * the declared schema matches what is written and read.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.CouponGoodsInfo
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes [CouponGoodsInfo] through a serializable surrogate data class.
 */
public object CouponGoodsInfoSerializer : KSerializer<CouponGoodsInfo> {
    /**
     * Built from the same serializer that serialize and deserialize use.
     */
    override val descriptor: SerialDescriptor
        get() = CouponGoodsInfoSerialSurrogate.serializer().descriptor

    /**
     * Each field defaults to null, so a missing key decodes as null.
     */
    @Serializable
    private data class CouponGoodsInfoSerialSurrogate(
        val goodsNo: String? = null,
        val goodsName: String? = null,
        val couponPays: List<@Contextual OrderPayTO>? = null,
    )

    override fun serialize(encoder: Encoder, value: CouponGoodsInfo) {
        /**
         * Arguments are positional, so their order must follow the data class's declaration.
         */
        CouponGoodsInfoSerialSurrogate.serializer().serialize(encoder, value.run {
            CouponGoodsInfoSerialSurrogate(
                goodsNo,
                goodsName,
                couponPays,
            )
        })
    }

    override fun deserialize(decoder: Decoder): CouponGoodsInfo {
        val surrogate = CouponGoodsInfoSerialSurrogate.serializer().deserialize(decoder)
        // Positional arguments assume CouponGoodsInfo's constructor takes goodsNo, goodsName and
        // couponPays in this order.
        return CouponGoodsInfo(
            surrogate.goodsNo,
            surrogate.goodsName,
            surrogate.couponPays,
        )
    }
}
