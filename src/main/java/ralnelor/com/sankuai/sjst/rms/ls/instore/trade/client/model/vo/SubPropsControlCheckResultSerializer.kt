/*
 * Serializes SubPropsControlCheckResult with kotlinx.serialization by copying goodsInfo,
 * checkResult and categoryId into a private serializable surrogate and back. The descriptor,
 * encoding and decoding all go through the surrogate's generated serializer, so the surrogate's
 * fields set the wire shape.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsSimpleInfo
import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.SubPropsControlCheckResult
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SubPropsControlCheckResultSerializer : KSerializer<SubPropsControlCheckResult> {
    /**
     * The descriptor is taken from the surrogate on each access, so it matches the shape that
     * encodeValue and decodeValue use.
     */
    override val descriptor: SerialDescriptor
        get() = SubPropsControlCheckResultSerialSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): SubPropsControlCheckResult = decodeValue(decoder)

    override fun serialize(encoder: Encoder, value: SubPropsControlCheckResult) = encodeValue(encoder, value)

    fun encodeValue(encoder: Encoder, value: SubPropsControlCheckResult) = SubPropsControlCheckResultSerialSurrogate.serializer().serialize(
        encoder,
        SubPropsControlCheckResultSerialSurrogate(
            goodsInfo = value.goodsInfo,
            checkResult = value.checkResult,
            categoryId = value.categoryId
        )
)

    fun decodeValue(decoder: Decoder): SubPropsControlCheckResult {
        val surrogate = SubPropsControlCheckResultSerialSurrogate.serializer().deserialize(decoder)
        // Values are passed by position, so this order must match the constructor's parameter
        // order.
        return SubPropsControlCheckResult(
            surrogate.goodsInfo,
            surrogate.checkResult,
            surrogate.categoryId
        )
    }

    /**
     * Absent fields decode to a null goodsInfo and a zero checkResult and categoryId. goodsInfo
     * uses whatever serializer the serializers module registers for GoodsSimpleInfo.
     */
    @Serializable
    private data class SubPropsControlCheckResultSerialSurrogate(
        @Contextual val goodsInfo: GoodsSimpleInfo? = null,
        val checkResult: Int = 0,
        val categoryId: Long = 0
)
}
