/*
 * Converts ChangeOddVO to and from kotlinx.serialization formats through a private serializable
 * surrogate, so ChangeOddVO itself needs no serialization annotations. Encoding copies the five
 * fields into a surrogate and writes that. Decoding reads a surrogate and rebuilds the object from
 * it. The descriptor is the surrogate's, so both directions share one field layout.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.ChangeForeignCurrencyInfo
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.ChangeOddVO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OverPayInfo
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ChangeOddVOSerializer : KSerializer<ChangeOddVO> {
    /**
     * This is fetched from the surrogate's generated serializer on every access, so the schema
     * follows the surrogate's fields rather than ChangeOddVO.
     */
    override val descriptor: SerialDescriptor
        get() = ChangeOddVOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ChangeOddVO) {
        ChangeOddVOSerialSurrogate.serializer().serialize(
            encoder,
            ChangeOddVOSerialSurrogate(
                changeAmount = value.changeAmount,
                changeCheckType = value.changeCheckType,
                blockPayTypeList = value.blockPayTypeList,
                overPayList = value.overPayList,
                changeForeignCurrencyInfo = value.changeForeignCurrencyInfo
            )
        )
    }

    override fun deserialize(decoder: Decoder): ChangeOddVO {
        val surrogate = ChangeOddVOSerialSurrogate.serializer().deserialize(decoder)
        // The arguments are positional, so their order must match ChangeOddVO's constructor
        // parameters, and any reordering there must be mirrored here.
        return ChangeOddVO(
            surrogate.changeAmount,
            surrogate.changeCheckType,
            surrogate.blockPayTypeList,
            surrogate.overPayList,
            surrogate.changeForeignCurrencyInfo
        )
    }

    @Serializable
    private data class ChangeOddVOSerialSurrogate(
        val changeAmount: Long = 0L,
        val changeCheckType: Int = 0,
        val blockPayTypeList: List<Int>? = null,
        val overPayList: List<@Contextual OverPayInfo>? = null,
        val changeForeignCurrencyInfo: @Contextual ChangeForeignCurrencyInfo? = null,
    )
}
