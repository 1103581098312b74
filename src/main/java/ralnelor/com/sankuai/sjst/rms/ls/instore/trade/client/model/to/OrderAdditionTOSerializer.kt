/*
 * Converts OrderAdditionTO to and from any kotlinx.serialization format through a private
 * serializable surrogate. Encoding copies the five properties into the surrogate, and decoding
 * rebuilds the TO from the surrogate's fields, so the wire shape is the surrogate's.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OrderAdditionTOSerializer : KSerializer<OrderAdditionTO> {
    override val descriptor: SerialDescriptor
        get() = OrderAdditionTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OrderAdditionTO) {
        // The isManual property is written under the field name manual.
        OrderAdditionTOSerialSurrogate.serializer().serialize(encoder, OrderAdditionTOSerialSurrogate(
            type = value.type,
            amount = value.amount,
            reason = value.reason,
            rule = value.rule,
            manual = value.isManual
        ))
    }

    override fun deserialize(decoder: Decoder): OrderAdditionTO {
        val surrogate = OrderAdditionTOSerialSurrogate.serializer().deserialize(decoder)
        // The arguments are positional, so they must stay in the order type, amount, reason, rule,
        // manual.
        return OrderAdditionTO(
            surrogate.type,
            surrogate.amount,
            surrogate.reason,
            surrogate.rule,
            surrogate.manual
        )
    }

    /**
     * The defaults let decoding succeed when a field is absent; for example, a missing amount
     * becomes 0L.
     */
    @Serializable
    private data class OrderAdditionTOSerialSurrogate(
        val type: Int = 0,
        val amount: Long = 0L,
        val reason: String? = null,
        val rule: String? = null,
        val manual: Boolean = false,
    )
}
