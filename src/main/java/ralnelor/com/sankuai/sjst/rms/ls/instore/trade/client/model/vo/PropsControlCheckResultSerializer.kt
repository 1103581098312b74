/*
 * Converts PropsControlCheckResult to and from any kotlinx.serialization format by copying its
 * four fields into a private @Serializable surrogate, then letting the surrogate's generated
 * serializer do the encoding. serialize and deserialize only forward to writeValue and readValue,
 * so both directions share the surrogate's descriptor and field names.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsSimpleInfo
import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.PropsControlCheckResult
import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.SubPropsControlCheckResult
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PropsControlCheckResultSerializer : KSerializer<PropsControlCheckResult> {
    /**
     * A getter, so the descriptor is fetched from the surrogate's serializer on each access; its
     * property names become the keys in encoded output.
     */
    override val descriptor: SerialDescriptor get() = PropsControlCheckResultSerialSurrogate.serializer().descriptor

    fun writeValue(encoder: Encoder, value: PropsControlCheckResult) {
        val composite = PropsControlCheckResultSerialSurrogate.serializer().serialize(encoder, run {
            val surrogate = PropsControlCheckResultSerialSurrogate(
                goodsInfo = value.goodsInfo,
                checkResult = value.checkResult,
                categoryId = value.categoryId,
                childCheckResultList = value.childCheckResultList,
            )
            surrogate
        })
    }

    fun readValue(decoder: Decoder): PropsControlCheckResult {
        val composite = PropsControlCheckResultSerialSurrogate.serializer().deserialize(decoder)
        val value = composite.let {
            // Arguments are positional, so they must stay in the order of
            // PropsControlCheckResult's constructor parameters.
            val type = PropsControlCheckResult(
                it.goodsInfo,
                it.checkResult,
                it.categoryId,
                it.childCheckResultList
            )
            type
        }
        return value
    }

    override fun serialize(encoder: Encoder, value: PropsControlCheckResult) {
        writeValue(encoder, value)
    }

    override fun deserialize(decoder: Decoder): PropsControlCheckResult {
        return readValue(decoder)
    }

    @Serializable
    private data class PropsControlCheckResultSerialSurrogate(
        val goodsInfo: @Contextual GoodsSimpleInfo? = null,
        val checkResult: Int = 0,
        val categoryId: Long = 0,
        val childCheckResultList: List<@Contextual SubPropsControlCheckResult>? = null,
    )
}
