/*
 * Encodes and decodes GoodsSimpleInfo with kotlinx.serialization by copying its seven fields into
 * a private @Serializable surrogate and handing the work to that surrogate's generated serializer.
 * serialize builds a surrogate from the value, and deserialize reads a surrogate and builds
 * GoodsSimpleInfo from it.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsSimpleInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object GoodsSimpleInfoSerializer : KSerializer<GoodsSimpleInfo> {
    /**
     * The defaults mean a field missing from the input decodes as zero or null.
     */
    @Serializable
    private data class GoodsSimpleInfoSerialSurrogate(
        val skuId: Long = 0,
        val name: String? = null,
        val count: Double = 0.0,
        val originPrice: Long = 0,
        val discountPrice: Long = 0,
        val goodsNo: String? = null,
        val goodsNoMap: Map<String, Double>? = null
    )

    override val descriptor: SerialDescriptor get() = GoodsSimpleInfoSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: GoodsSimpleInfo) {
        val surrogate = GoodsSimpleInfoSerialSurrogate(value.skuId, value.name, value.count, value.originPrice, value.discountPrice, value.goodsNo, value.goodsNoMap)
        GoodsSimpleInfoSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): GoodsSimpleInfo {
        val surrogate = GoodsSimpleInfoSerialSurrogate.serializer().deserialize(decoder)
        // Arguments are passed by position, so their order must match GoodsSimpleInfo's
        // constructor parameters.
        return GoodsSimpleInfo(surrogate.skuId, surrogate.name, surrogate.count, surrogate.originPrice, surrogate.discountPrice, surrogate.goodsNo, surrogate.goodsNoMap)
    }
}
