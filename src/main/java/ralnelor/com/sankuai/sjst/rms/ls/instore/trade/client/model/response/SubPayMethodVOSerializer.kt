/*
 * Converts SubPayMethodVO to and from a kotlinx.serialization format through a private
 * @Serializable surrogate data class. Serializing copies the twelve properties, including the
 * isCanInvoice, isCustom and isCanChange getters, into a surrogate. The generated surrogate
 * serializer then writes it. Deserializing decodes a surrogate and passes its fields to the
 * SubPayMethodVO constructor.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.SubPayMethodVO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 自定义序列化器：通过可序列化的代理类 SubPayMethodVOSerialSurrogate 读写 SubPayMethodVO。
 */
object SubPayMethodVOSerializer : KSerializer<SubPayMethodVO> {

    /**
     * When a field is missing from the input, its default is used: numbers become 0, booleans
     * false and strings null.
     */
    @Serializable
    private data class SubPayMethodVOSerialSurrogate(
        val payMethodId: Int = 0,
        val payType: Int = 0,
        val name: String? = null,
        val desc: String? = null,
        val canInvoice: Boolean = false,
        val custom: Boolean = false,
        val paymentForm: Int = 0,
        val monetaryUnit: String? = null,
        val monetaryCode: String? = null,
        val monetarySymbol: String? = null,
        val exchangeRate: Long = 0L,
        val canChange: Boolean = false,
    )

    /**
     * The surrogate's descriptor is reused, so the declared shape matches what serialize writes
     * and deserialize reads.
     */
    override val descriptor: SerialDescriptor = SubPayMethodVOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: SubPayMethodVO) {
        encoder.encodeSerializableValue(
            SubPayMethodVOSerialSurrogate.serializer(),
            SubPayMethodVOSerialSurrogate(
                payMethodId = value.payMethodId,
                payType = value.payType,
                name = value.name,
                desc = value.desc,
                canInvoice = value.isCanInvoice,
                custom = value.isCustom,
                paymentForm = value.paymentForm,
                monetaryUnit = value.monetaryUnit,
                monetaryCode = value.monetaryCode,
                monetarySymbol = value.monetarySymbol,
                exchangeRate = value.exchangeRate,
                canChange = value.isCanChange,
            ),
        )
    }

    override fun deserialize(decoder: Decoder): SubPayMethodVO {
        val surrogate = decoder.decodeSerializableValue(SubPayMethodVOSerialSurrogate.serializer())
        // The arguments are positional, so their order must match the constructor's parameter
        // order. A mismatch would silently swap values of the same type, such as payMethodId and
        // payType.
        return SubPayMethodVO(
            surrogate.payMethodId,
            surrogate.payType,
            surrogate.name,
            surrogate.desc,
            surrogate.canInvoice,
            surrogate.custom,
            surrogate.paymentForm,
            surrogate.monetaryUnit,
            surrogate.monetaryCode,
            surrogate.monetarySymbol,
            surrogate.exchangeRate,
            surrogate.canChange,
        )
    }
}
