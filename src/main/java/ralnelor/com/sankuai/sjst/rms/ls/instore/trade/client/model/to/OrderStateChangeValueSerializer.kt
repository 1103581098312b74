/*
 * Converts OrderStateChangeValue to and from kotlinx.serialization formats by way of a private
 * surrogate data class, so the encoded form is one changeToState integer. serialize copies the
 * value into a surrogate and delegates to its generated serializer. deserialize reads a surrogate
 * and builds the value from it. descriptor reuses the surrogate's descriptor, so the format sees
 * the same structure as the one written.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderStateChangeValue
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OrderStateChangeValueSerializer : KSerializer<OrderStateChangeValue> {
    /**
     * The default of 0 means input with no changeToState field decodes to an OrderStateChangeValue
     * holding 0.
     */
    @Serializable
    private data class OrderStateChangeValueSerialSurrogate(val changeToState: Int = 0)

    override val descriptor: SerialDescriptor
        get() = OrderStateChangeValueSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OrderStateChangeValue) {
        OrderStateChangeValueSerialSurrogate.serializer().serialize(encoder,
            OrderStateChangeValueSerialSurrogate(
                changeToState = value.changeToState
            )
        )
    }

    override fun deserialize(decoder: Decoder): OrderStateChangeValue {
        val surrogate = OrderStateChangeValueSerialSurrogate.serializer().deserialize(decoder)
        return OrderStateChangeValue(surrogate.changeToState)
    }
}
