/*
 * Converts OrderServiceFeeTO to and from any kotlinx.serialization format by copying its fields
 * into a private @Serializable surrogate, whose generated serializer does the actual encoding and
 * decoding. The descriptor, serialize and deserialize all delegate to that one surrogate
 * serializer, so the surrogate's properties alone define the serialized shape.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderServiceFeeTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object OrderServiceFeeTOSerializer : KSerializer<OrderServiceFeeTO> {
    /**
     * Property names here become the serialized field names, and the defaults let decoding succeed
     * when a field is absent; for example, input without count yields 0.0.
     */
    @Serializable
    private data class OrderServiceFeeTOSerialSurrogate(
        val orderId: String? = null,
        val serviceFeeId: String? = null,
        val name: String? = null,
        val count: Double = 0.0,
        val totalPrice: Long = 0L,
        val status: Boolean = false,
        val rule: String? = null,
        val no: String? = null,
        val poiId: Long = 0L,
        val creator: Long = 0L,
        val modifier: Long = 0L,
        val createdTime: Long = 0L,
        val modifyTime: Long = 0L,
        val extra: String? = null,
    )

    override val descriptor: SerialDescriptor
        get() = OrderServiceFeeTOSerialSurrogate.serializer().descriptor

    /**
     * The boolean is read through isStatus and written under the name status.
     */
    override fun serialize(encoder: Encoder, `value`: OrderServiceFeeTO) {
        OrderServiceFeeTOSerialSurrogate.serializer().serialize(encoder,
                OrderServiceFeeTOSerialSurrogate(orderId = value.orderId, serviceFeeId = value.serviceFeeId,
                name = value.name, count = value.count, totalPrice = value.totalPrice, status = value.isStatus,
                rule = value.rule, no = value.no, poiId = value.poiId, creator = value.creator, modifier =
                value.modifier, createdTime = value.createdTime, modifyTime = value.modifyTime, extra =
                value.extra))
    }

    override fun deserialize(decoder: Decoder): OrderServiceFeeTO {
        val surrogate = OrderServiceFeeTOSerialSurrogate.serializer().deserialize(decoder)
        // Arguments are passed by position, so their order must match OrderServiceFeeTO's
        // constructor parameters, and a new surrogate field needs updating in both mappings.
        return OrderServiceFeeTO(surrogate.orderId, surrogate.serviceFeeId,
                surrogate.name, surrogate.count, surrogate.totalPrice,
                surrogate.status, surrogate.rule, surrogate.no, surrogate.poiId,
                surrogate.creator, surrogate.modifier, surrogate.createdTime,
                surrogate.modifyTime, surrogate.extra)
    }
}
