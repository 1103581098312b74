/*
 * Maps RetreatComboSubGoodsRequest onto a private @Serializable surrogate with the same four
 * fields, so kotlinx.serialization handles it through the surrogate's generated serializer.
 * serialize and deserialize forward to serializeRequest and deserializeRequest, which copy the
 * fields across and delegate the encoding. The two @Contextual types need serializers registered
 * in the format's serializers module.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.RetreatComboSubGoodsRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.ComboSubRetreatBreakItemTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.RetreatCommonParamsTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * RetreatComboSubGoodsRequest 序列化器，经由代理类读写
 */
object RetreatComboSubGoodsRequestSerializer : KSerializer<RetreatComboSubGoodsRequest> {

    /**
     * Computed on each access, and it must describe the surrogate because that is what actually
     * gets encoded and decoded.
     */
    override val descriptor: SerialDescriptor
        get() = RetreatComboSubGoodsRequestSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: RetreatComboSubGoodsRequest) {
        serializeRequest(encoder, value)
    }

    override fun deserialize(decoder: Decoder): RetreatComboSubGoodsRequest {
        return deserializeRequest(decoder)
    }

    fun serializeRequest(encoder: Encoder, value: RetreatComboSubGoodsRequest) {
        val surrogate = RetreatComboSubGoodsRequestSerialSurrogate(
            mainNo = value.mainNo,
            modifyMainCount = value.modifyMainCount,
            comboSubItems = value.comboSubItems,
            commonParams = value.commonParams
        )
        RetreatComboSubGoodsRequestSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    fun deserializeRequest(decoder: Decoder): RetreatComboSubGoodsRequest {
        // Absent fields fall back to the surrogate defaults: null for mainNo, comboSubItems and
        // commonParams, and 0.0 for modifyMainCount.
        val surrogate = RetreatComboSubGoodsRequestSerialSurrogate.serializer().deserialize(decoder)
        // Arguments go by position, so their order must match the request constructor's parameter
        // order.
        return RetreatComboSubGoodsRequest(
            surrogate.mainNo,
            surrogate.modifyMainCount,
            surrogate.comboSubItems,
            surrogate.commonParams
        )
    }

    /**
     * 序列化代理类
     */
    @Serializable
    private data class RetreatComboSubGoodsRequestSerialSurrogate(
        val mainNo: String? = null,
        val modifyMainCount: Double = 0.0,
        val comboSubItems: List<@Contextual ComboSubRetreatBreakItemTO>? = null,
        @Contextual val commonParams: RetreatCommonParamsTO? = null
    )
}
