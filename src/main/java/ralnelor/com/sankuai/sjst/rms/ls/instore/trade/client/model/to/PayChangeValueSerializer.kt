/*
 * Converts PayChangeValue to and from kotlinx.serialization formats through a private surrogate
 * that holds its two nullable lists. serialize copies addedNos and removed into the surrogate, and
 * deserialize decodes a surrogate and passes both lists to the PayChangeValue constructor.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPaySimpleInfo
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.PayChangeValue
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object PayChangeValueSerializer : KSerializer<PayChangeValue> {
    override val descriptor: SerialDescriptor
        get() = PayChangeValueSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: PayChangeValue) {
        PayChangeValueSerialSurrogate.serializer().serialize(encoder,
                PayChangeValueSerialSurrogate(
                        addedNos = value.addedNos,
                        removed = value.removed))
    }

    override fun deserialize(decoder: Decoder): PayChangeValue {
        val surrogate = PayChangeValueSerialSurrogate.serializer().deserialize(decoder)
        return PayChangeValue(surrogate.addedNos, surrogate.removed)
    }

    @Serializable
    private data class PayChangeValueSerialSurrogate(
            val addedNos: List<String>? = null,
            val removed: List<@Contextual OrderPaySimpleInfo>? = null)
}
