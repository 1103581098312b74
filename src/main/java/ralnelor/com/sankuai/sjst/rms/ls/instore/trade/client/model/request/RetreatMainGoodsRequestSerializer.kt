/*
 * Converts RetreatMainGoodsRequest to and from any kotlinx.serialization format. It copies the
 * request's five fields into a private @Serializable surrogate, and the surrogate's generated
 * serializer does the actual encoding. serialize and deserialize only forward to the public
 * encodeRequest and decodeRequest, so both paths produce the same shape. The two TO types are
 * @Contextual, so the format's serializers module must supply serializers for them.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.RetreatMainGoodsRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.ComboSubBreakItemTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.RetreatCommonParamsTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object RetreatMainGoodsRequestSerializer : KSerializer<RetreatMainGoodsRequest> {
    // Serializable mirror of RetreatMainGoodsRequest; the request itself is encoded through it.
    @Serializable
    private data class RetreatMainGoodsRequestSerialSurrogate(
        val mainCountMap: Map<String, Double>? = null,
        val manualBreakType: Int = 0,
        val mainBreakageCount: Double = 0.0,
        val comboSubListBreakageList: List<@Contextual ComboSubBreakItemTO>? = null,
        @Contextual val commonParams: RetreatCommonParamsTO? = null,
    )

    /**
     * Exposes the surrogate's descriptor because the surrogate is what is actually written and
     * read; it is fetched again on each access.
     */
    override val descriptor: SerialDescriptor get() = RetreatMainGoodsRequestSerialSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): RetreatMainGoodsRequest {
        return decodeRequest(decoder)
    }

    override fun serialize(encoder: Encoder, value: RetreatMainGoodsRequest) {
        encodeRequest(encoder, value)
    }

    public fun encodeRequest(encoder: Encoder, value: RetreatMainGoodsRequest) {
        RetreatMainGoodsRequestSerialSurrogate.serializer().serialize(
            encoder,
            RetreatMainGoodsRequestSerialSurrogate(
                mainCountMap = value.mainCountMap,
                manualBreakType = value.manualBreakType,
                mainBreakageCount = value.mainBreakageCount,
                comboSubListBreakageList = value.comboSubListBreakageList,
                commonParams = value.commonParams,
            ),
        )
    }

    public fun decodeRequest(decoder: Decoder): RetreatMainGoodsRequest {
        val s = RetreatMainGoodsRequestSerialSurrogate.serializer().deserialize(decoder)
        // Arguments are positional in surrogate field order, so this depends on the request
        // constructor taking them in that same order.
        return RetreatMainGoodsRequest(
            s.mainCountMap,
            s.manualBreakType,
            s.mainBreakageCount,
            s.comboSubListBreakageList,
            s.commonParams
        )
    }
}
