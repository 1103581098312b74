/*
 * Serializes SimplePayTO through a private @Serializable surrogate that holds fee and payNo.
 * serialize and deserialize delegate to encodeSimplePayTO and decodeSimplePayTO, which copy values
 * between the two types. Values are read through the getFee and getPayNo extensions in this
 * package.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.SimplePayTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * SimplePayTO 序列化器
 */
object SimplePayTOSerializer : KSerializer<SimplePayTO> {
    override val descriptor: SerialDescriptor
        get() = SimplePayTOSerialSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): SimplePayTO = decodeSimplePayTO(decoder)

    override fun serialize(encoder: Encoder, value: SimplePayTO) = encodeSimplePayTO(encoder, value)

    fun encodeSimplePayTO(encoder: Encoder, payTO: SimplePayTO) {
        val surrogate = SimplePayTOSerialSurrogate(
            fee = payTO.getFee(),
            payNo = payTO.getPayNo()
        )
        SimplePayTOSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    fun decodeSimplePayTO(decoder: Decoder): SimplePayTO {
        val surrogate = SimplePayTOSerialSurrogate.serializer().deserialize(decoder)
        // Values are passed by position, fee first and then payNo, so this order must match
        // SimplePayTO's constructor.
        return SimplePayTO(
            surrogate.fee,
            surrogate.payNo
        )
    }

    /**
     * If a key is missing from the input, fee decodes as 0 and payNo decodes as null.
     */
    @Serializable
    private data class SimplePayTOSerialSurrogate(
        val fee: Long = 0L,
        val payNo: String? = null
    )
}
