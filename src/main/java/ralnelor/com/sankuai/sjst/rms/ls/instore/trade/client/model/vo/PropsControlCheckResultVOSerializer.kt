/*
 * Encodes and decodes PropsControlCheckResultVO through a private @Serializable surrogate that
 * holds its single list field, the same scheme used for the list's element type. serialize and
 * deserialize just forward to writeValue and readValue.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.PropsControlCheckResult
import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.PropsControlCheckResultVO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PropsControlCheckResultVOSerializer : KSerializer<PropsControlCheckResultVO> {
    /**
     * Fetched from the surrogate's generated serializer on each access.
     */
    override val descriptor: SerialDescriptor get() = PropsControlCheckResultVOSerialSurrogate.serializer().descriptor

    fun writeValue(encoder: Encoder, value: PropsControlCheckResultVO) {
        val composite = PropsControlCheckResultVOSerialSurrogate.serializer().serialize(encoder, run {
            val surrogate = PropsControlCheckResultVOSerialSurrogate(
                propsControlCheckResultList = value.propsControlCheckResultList,
            )
            surrogate
        })
    }

    fun readValue(decoder: Decoder): PropsControlCheckResultVO {
        val composite = PropsControlCheckResultVOSerialSurrogate.serializer().deserialize(decoder)
        val value = composite.let {
            // The decoded list is passed through unchanged; a missing key yields null rather than
            // an empty list.
            val type = PropsControlCheckResultVO(
                it.propsControlCheckResultList
            )
            type
        }
        return value
    }

    override fun serialize(encoder: Encoder, value: PropsControlCheckResultVO) {
        writeValue(encoder, value)
    }

    override fun deserialize(decoder: Decoder): PropsControlCheckResultVO {
        return readValue(decoder)
    }

    @Serializable
    private data class PropsControlCheckResultVOSerialSurrogate(
        val propsControlCheckResultList: List<@Contextual PropsControlCheckResult>? = null,
    )
}
