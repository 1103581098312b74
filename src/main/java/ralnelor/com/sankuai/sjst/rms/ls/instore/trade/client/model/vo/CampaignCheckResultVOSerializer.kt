/*
 * Converts CampaignCheckResultVO to and from kotlinx.serialization formats by copying its two
 * values into a private serializable data class and back, so the Java class itself needs no
 * serialization annotations.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.CampaignCheckResultVO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 自定义 KSerializer：借助可序列化的代理类读写 Java VO。
 */
object CampaignCheckResultVOSerializer : KSerializer<CampaignCheckResultVO> {

    /**
     * The defaults let decoding succeed when a field is absent: a missing flag becomes false and a
     * missing list becomes null.
     */
    @Serializable
    private data class CampaignCheckResultVOSerialSurrogate(
        val orderHasChanged: Boolean = false,
        val unAvailableCampaignList: List<String>? = null,
    )

    /**
     * Reusing the surrogate's descriptor keeps the reported structure identical to what serialize
     * actually writes.
     */
    override val descriptor: SerialDescriptor
        get() = CampaignCheckResultVOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: CampaignCheckResultVO) {
        CampaignCheckResultVOSerialSurrogate.serializer().serialize(
            encoder,
            CampaignCheckResultVOSerialSurrogate(value.isOrderHasChanged, value.unAvailableCampaignList),
        )
    }

    override fun deserialize(decoder: Decoder): CampaignCheckResultVO {
        val surrogate = CampaignCheckResultVOSerialSurrogate.serializer().deserialize(decoder)
        // Arguments are passed in surrogate order, with the flag first and then the campaign list.
        return CampaignCheckResultVO(surrogate.orderHasChanged, surrogate.unAvailableCampaignList)
    }
}
