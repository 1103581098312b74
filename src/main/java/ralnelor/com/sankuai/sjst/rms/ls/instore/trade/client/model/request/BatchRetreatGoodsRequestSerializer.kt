/*
 * Converts BatchRetreatGoodsRequest to and from any kotlinx.serialization format by copying its
 * four fields into a private serializable surrogate and letting the surrogate's generated
 * serializer do the encoding. The descriptor, decode and encode all use that one surrogate
 * serializer, so the serialized shape is exactly the surrogate's field list.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.BatchRetreatGoodsRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.RetreatCommonParamsTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes [BatchRetreatGoodsRequest] through a serializable surrogate.
 */
object BatchRetreatGoodsRequestSerializer : KSerializer<BatchRetreatGoodsRequest> {
    /**
     * The defaults let decoding succeed when a field is absent: a missing goodsNos or commonParams
     * becomes null, and a missing noType or manualBreakType becomes 0.
     */
    @Serializable
    private data class BatchRetreatGoodsRequestSerialSurrogate(
        val goodsNos: List<String>? = null,
        val noType: Int = 0,
        val manualBreakType: Int = 0,
        @Contextual val commonParams: RetreatCommonParamsTO? = null,
    )

    /**
     * Returns the surrogate's descriptor, so the structure a format sees matches what encode
     * writes and decode reads.
     */
    override val descriptor: SerialDescriptor
        get() = BatchRetreatGoodsRequestSerialSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): BatchRetreatGoodsRequest = decode(decoder)

    override fun serialize(encoder: Encoder, value: BatchRetreatGoodsRequest) = encode(encoder, value)

    fun decode(decoder: Decoder): BatchRetreatGoodsRequest {
        val s = BatchRetreatGoodsRequestSerialSurrogate.serializer().deserialize(decoder)
        // The constructor arguments are positional, so their order must match
        // BatchRetreatGoodsRequest's constructor parameters.
        return BatchRetreatGoodsRequest(s.goodsNos, s.noType, s.manualBreakType, s.commonParams)
    }

    fun encode(encoder: Encoder, value: BatchRetreatGoodsRequest) {
        BatchRetreatGoodsRequestSerialSurrogate.serializer().serialize(encoder, BatchRetreatGoodsRequestSerialSurrogate(
            goodsNos = value.goodsNos,
            noType = value.noType,
            manualBreakType = value.manualBreakType,
            commonParams = value.commonParams,
        ))
    }
}
