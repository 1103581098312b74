/*
 * Serializes OrderItemSimpleInfo by copying its three fields into a private serializable data
 * class and letting that class's generated serializer do the encoding. Decoding reverses this and
 * builds a new instance from the three values.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object OrderItemSimpleInfoSerializer : KSerializer<OrderItemSimpleInfo> {
    /**
     * The descriptor comes from the surrogate, so the wire shape is exactly its three nullable
     * strings.
     */
    override val descriptor: SerialDescriptor get() = OrderItemSimpleInfoSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OrderItemSimpleInfo) {
        val surrogate = OrderItemSimpleInfoSerialSurrogate(value.name, value.skuId, value.no)
        OrderItemSimpleInfoSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): OrderItemSimpleInfo {
        // Any field missing from the input decodes as null, because each surrogate property
        // defaults to null.
        val surrogate : OrderItemSimpleInfoSerialSurrogate = OrderItemSimpleInfoSerialSurrogate.serializer().deserialize(decoder)
        // Argument order must match the constructor: name, skuId, then no.
        return OrderItemSimpleInfo(surrogate.name, surrogate.skuId, surrogate.no)
    }

    // Plain serializable mirror of the platform class, used as the wire form.
    @Serializable
    private data class OrderItemSimpleInfoSerialSurrogate(
        val name: String? = null,
        val skuId: String? = null,
        val no: String? = null,
    )
}
