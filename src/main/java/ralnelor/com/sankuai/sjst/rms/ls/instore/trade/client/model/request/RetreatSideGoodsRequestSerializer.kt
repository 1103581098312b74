/*
 * Converts RetreatSideGoodsRequest to and from any kotlinx.serialization format by copying its
 * main goods number, side items and common params into a private @Serializable surrogate, then
 * letting the surrogate's generated serializer do the work. serialize and deserialize only
 * delegate to encodeRequest and decodeRequest. The side items and common params are marked
 * @Contextual, so the format's serializers module must supply serializers for SideRetreatItemTO
 * and RetreatCommonParamsTO.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import kotlinx.serialization.Contextual
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.RetreatSideGoodsRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.RetreatCommonParamsTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.SideRetreatItemTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 退配菜请求序列化器
 */
object RetreatSideGoodsRequestSerializer : KSerializer<RetreatSideGoodsRequest> {
    /**
     * The descriptor is the surrogate's, so it matches what encodeRequest actually writes.
     */
    override val descriptor: SerialDescriptor
        get() = RetreatSideGoodsRequestSerialSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): RetreatSideGoodsRequest = decodeRequest(decoder)

    override fun serialize(encoder: Encoder, value: RetreatSideGoodsRequest) = encodeRequest(encoder, value)

    fun encodeRequest(encoder: Encoder, value: RetreatSideGoodsRequest) {
        val surrogate = RetreatSideGoodsRequestSerialSurrogate(
            mainGoodsNo = value.getMainGoodsNo(),
            retreatSides = value.getRetreatSides(),
            commonParams = value.getCommonParams()
        )
        RetreatSideGoodsRequestSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    fun decodeRequest(decoder: Decoder): RetreatSideGoodsRequest {
        val surrogate = RetreatSideGoodsRequestSerialSurrogate.serializer().deserialize(decoder)
        // Arguments are passed by position, so their order must match RetreatSideGoodsRequest's
        // constructor.
        return RetreatSideGoodsRequest(surrogate.mainGoodsNo, surrogate.retreatSides, surrogate.commonParams)
    }

    /**
     * Every field defaults to null, so input that lacks a key decodes with that value null.
     */
    @Serializable
    private data class RetreatSideGoodsRequestSerialSurrogate(
        val mainGoodsNo: String? = null,
        val retreatSides: List<@Contextual SideRetreatItemTO>? = null,
        val commonParams: @Contextual RetreatCommonParamsTO? = null
    )
}
