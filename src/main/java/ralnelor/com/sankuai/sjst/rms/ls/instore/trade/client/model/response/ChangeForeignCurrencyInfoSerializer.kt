/*
 * Converts ChangeForeignCurrencyInfo to and from any kotlinx.serialization format through a
 * private serializable surrogate holding the same four fields. serialize and deserialize each pass
 * to a private helper that copies fields between the two types and runs the surrogate's generated
 * serializer, so the encoded shape is exactly the surrogate's.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.ChangeForeignCurrencyInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 手写序列化器 ：ChangeForeignCurrencyInfo
 *
 * 通过可序列化的代理类 ChangeForeignCurrencyInfoSerialSurrogate 读写字段。
 */
internal object ChangeForeignCurrencyInfoSerializer : KSerializer<ChangeForeignCurrencyInfo> {

    /**
     * The descriptor comes from the surrogate, so the declared schema matches what writeInfo and
     * readInfo encode.
     */
    override val descriptor: SerialDescriptor
        get() = ChangeForeignCurrencyInfoSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ChangeForeignCurrencyInfo) {
        writeInfo(encoder, value)
    }

    override fun deserialize(decoder: Decoder): ChangeForeignCurrencyInfo = readInfo(decoder)

    /**
     * With these defaults, a payload missing payType or foreignCurrencyChangeAmount decodes them
     * as 0, and a missing name or monetaryCode decodes as null.
     */
    @Serializable
    private data class ChangeForeignCurrencyInfoSerialSurrogate(
        val payType: Int = 0,
        val name: String? = null,
        val monetaryCode: String? = null,
        val foreignCurrencyChangeAmount: Long = 0L,
    )

    private fun readInfo(decoder: Decoder): ChangeForeignCurrencyInfo {
        val surrogate = ChangeForeignCurrencyInfoSerialSurrogate.serializer().deserialize(decoder)
        // The constructor is called positionally in the order payType, name, monetaryCode,
        // foreignCurrencyChangeAmount, so reordering these arguments changes which value lands in
        // which parameter.
        return ChangeForeignCurrencyInfo(
            surrogate.payType,
            surrogate.name,
            surrogate.monetaryCode,
            surrogate.foreignCurrencyChangeAmount
        )
    }

    private fun writeInfo(encoder: Encoder, value: ChangeForeignCurrencyInfo) {
        ChangeForeignCurrencyInfoSerialSurrogate.serializer().serialize(
            encoder,
            ChangeForeignCurrencyInfoSerialSurrogate(
                payType = value.payType,
                name = value.name,
                monetaryCode = value.monetaryCode,
                foreignCurrencyChangeAmount = value.foreignCurrencyChangeAmount,
            )
        )
    }
}
