/*
 * Converts DiscountUpdateRequest to and from any kotlinx.serialization format through a private
 * serializable surrogate. Serializing copies the request's three fields into a surrogate and hands
 * it to the surrogate's generated serializer. Deserializing decodes a surrogate and builds the
 * request from its fields in the same order. Because the surrogate declares defaults, absent
 * fields decode as null, false and null instead of failing.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import kotlinx.serialization.Contextual
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.DiscountUpdateRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 自定义 kotlinx.serialization 序列化, 通过代理类使缺失的字段取默认值
 */
object DiscountUpdateRequestSerializer : KSerializer<DiscountUpdateRequest> {

    /**
     * The surrogate's descriptor is reused so the declared shape matches what both directions
     * actually read and write.
     */
    override val descriptor: SerialDescriptor = DiscountUpdateRequestSerialSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): DiscountUpdateRequest {
        return decodeRequest(decoder)
    }

    override fun serialize(encoder: Encoder, value: DiscountUpdateRequest) {
        encodeRequest(encoder, value)
    }

    private fun encodeRequest(encoder: Encoder, value: DiscountUpdateRequest) {
        // The request's isIsNeedChangeStateToOrdered is written under the surrogate's name
        // isNeedChangeStateToOrdered.
        DiscountUpdateRequestSerialSurrogate.serializer().serialize(
            encoder, DiscountUpdateRequestSerialSurrogate(
                value.orderTO,
                value.isIsNeedChangeStateToOrdered,
                value.confirmedItems
            )
        )
    }

    private fun decodeRequest(decoder: Decoder): DiscountUpdateRequest {
        // Missing keys take the surrogate defaults. For example, input holding only confirmedItems
        // [1, 2] gives orderTO null and isNeedChangeStateToOrdered false.
        val discountUpdateRequestSerialSurrogate = DiscountUpdateRequestSerialSurrogate.serializer().deserialize(decoder)
        return DiscountUpdateRequest(
            discountUpdateRequestSerialSurrogate.orderTO,
            discountUpdateRequestSerialSurrogate.isNeedChangeStateToOrdered,
            discountUpdateRequestSerialSurrogate.confirmedItems
        )
    }

    @Serializable
    private data class DiscountUpdateRequestSerialSurrogate(
        val orderTO: @Contextual OrderTO? = null,
        val isNeedChangeStateToOrdered: Boolean = false,
        val confirmedItems: List<Int>? = null
    )
}
