/*
 * Converts UnknownPay to and from any kotlinx.serialization format by copying its fields into a
 * private serializable data class and delegating to that class's generated serializer. Encoding
 * builds the surrogate from payType, payNo and status. Decoding reads a surrogate and passes the
 * same three fields into a new UnknownPay.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.UnknownPay
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 未知支付手动序列化器。
 *
 * 通过 [UnknownPaySerialSurrogate] 桥接:用 surrogate 上的 `@Serializable` 自动 derive,
 * serialize/deserialize 时与真类双向映射 payType / payNo / status 字段。
 */
internal object UnknownPaySerializer : KSerializer<UnknownPay> {
    /**
     * The descriptor comes from the surrogate, so the encoded shape is exactly the surrogate's
     * three properties.
     */
    override val descriptor: SerialDescriptor
        get() = UnknownPaySerialSurrogate.serializer().descriptor
    override fun serialize(encoder: Encoder, value: UnknownPay) {
        UnknownPaySerialSurrogate.serializer().serialize(
            encoder,
            UnknownPaySerialSurrogate(
                payType = value.payType,
                payNo = value.payNo,
                status = value.status,
            ),
        )
    }
    override fun deserialize(decoder: Decoder): UnknownPay {
        val s = UnknownPaySerialSurrogate.serializer().deserialize(decoder)
        return UnknownPay(s.payType, s.payNo, s.status)
    }

    /**
     * The defaults let missing keys decode as payType 0, status 0 and payNo null, instead of
     * failing.
     */
    @Serializable
    private data class UnknownPaySerialSurrogate(
        val payType: Int = 0,
        val payNo: String? = null,
        val status: Int = 0,
    )
}
