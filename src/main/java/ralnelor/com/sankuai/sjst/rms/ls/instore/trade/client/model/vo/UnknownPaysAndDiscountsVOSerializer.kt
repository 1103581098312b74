/*
 * Encodes and decodes the container by mapping its two lists to a private surrogate with a
 * generated serializer. Decoding then rebuilds the VO from the surrogate's lists, with the pay
 * list first. Because of @Contextual, this serializer does not choose the element serializers for
 * UnknownPay and UnknownDiscount. They are looked up in the format's SerializersModule at runtime.
 * Both must be registered there, UnknownPaySerializer for example, or kotlinx.serialization throws
 * when it reaches an element.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.UnknownDiscount
import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.UnknownPay
import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.UnknownPaysAndDiscountsVO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 未知支付/优惠容器手动序列化器(嵌套 [UnknownPay]/[UnknownDiscount] 按上下文序列化器处理)。
 *
 * 容器外壳用 [UnknownPaysAndDiscountsVOSerialSurrogate] (数据构造函数携带 @Serializable) 桥接。
 */
internal object UnknownPaysAndDiscountsVOSerializer : KSerializer<UnknownPaysAndDiscountsVO> {
    override val descriptor: SerialDescriptor
        get() = UnknownPaysAndDiscountsVOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: UnknownPaysAndDiscountsVO) {
        UnknownPaysAndDiscountsVOSerialSurrogate.serializer().serialize(
            encoder,
            UnknownPaysAndDiscountsVOSerialSurrogate(
                unknownPayList = value.unknownPayList,
                unknownDiscountList = value.unknownDiscountList,
            ),
        )
    }

    override fun deserialize(decoder: Decoder): UnknownPaysAndDiscountsVO {
        val s = UnknownPaysAndDiscountsVOSerialSurrogate.serializer().deserialize(decoder)
        // Both lists go to the constructor in positional order: the pay list first, then the
        // discount list.
        return UnknownPaysAndDiscountsVO(
            s.unknownPayList,
            s.unknownDiscountList
        )
    }

    /**
     * Both lists default to null. A missing key therefore decodes as a null list, not an empty
     * one, and null lists are passed through in both directions.
     */
    @Serializable
    private data class UnknownPaysAndDiscountsVOSerialSurrogate(
        val unknownPayList: MutableList<@Contextual UnknownPay>? = null,
        val unknownDiscountList: MutableList<@Contextual UnknownDiscount>? = null,
    )
}
