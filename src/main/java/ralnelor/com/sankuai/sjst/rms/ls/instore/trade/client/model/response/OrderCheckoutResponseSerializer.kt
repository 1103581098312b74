/*
 * Converts OrderCheckoutResponse to and from kotlinx.serialization formats through a private
 * surrogate holding its order and extraMap. Encoding copies both fields into the surrogate;
 * decoding reads one and calls the two-argument OrderCheckoutResponse constructor.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OrderCheckoutResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object OrderCheckoutResponseSerializer : KSerializer<OrderCheckoutResponse> {
    /**
     * Defaults of null let input lacking either field decode; OrderTO is Contextual, so a
     * serializer for it must be registered in the format's serializers module.
     */
    @Serializable
    private data class OrderCheckoutResponseSerialSurrogate(
        @Contextual
        val order: OrderTO? = null,
        val extraMap: Map<String, String>? = null,
    )

    /**
     * Shares the surrogate's descriptor, so any field added to the surrogate must also be copied
     * in write and read.
     */
    override val descriptor: SerialDescriptor
        get() = OrderCheckoutResponseSerialSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): OrderCheckoutResponse = read(decoder)

    override fun serialize(encoder: Encoder, `value`: OrderCheckoutResponse): Unit =
            write(encoder, value)

    public fun write(encoder: Encoder, `value`: OrderCheckoutResponse): Unit {
        OrderCheckoutResponseSerialSurrogate.serializer().serialize(encoder,
                OrderCheckoutResponseSerialSurrogate(value.order, value.extraMap))
    }

    public fun read(decoder: Decoder): OrderCheckoutResponse {
        val surrogate =
                OrderCheckoutResponseSerialSurrogate.serializer().deserialize(decoder)
        return OrderCheckoutResponse(surrogate.order, surrogate.extraMap)
    }
}
