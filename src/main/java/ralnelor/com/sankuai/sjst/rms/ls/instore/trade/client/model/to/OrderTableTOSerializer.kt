package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTableTO

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * This custom serializer allows [OrderTableTO] to be serialized using "surrogate" type of the same value.
 * Fields holding their default values are only written when the format asks for defaults.
 */
internal object OrderTableTOSerializer : KSerializer<OrderTableTO> {
    /**
     * The descriptor is the surrogate's, so field names, order and defaults all come from
     * OrderTableTOSerialSurrogate.
     */
    override val descriptor: SerialDescriptor
        get() = OrderTableTOSerialSurrogate.serializer().descriptor

    /**
     * Absent fields decode as the surrogate defaults: 0 for the ids and count, null for the
     * comment.
     */
    override fun deserialize(decoder: Decoder): OrderTableTO =
        OrderTableTOSerialSurrogate.serializer().deserialize(decoder).run {
            OrderTableTO(areaId, tableId, customerCount, tableComment)
        }

    override fun serialize(encoder: Encoder, value: OrderTableTO) =
        OrderTableTOSerialSurrogate.serializer().serialize(
            encoder,
            OrderTableTOSerialSurrogate(value.areaId, value.tableId, value.customerCount, value.tableComment)
        )

    /**
     * These defaults decide which values count as default and may be skipped on write.
     */
    @Serializable
    private data class OrderTableTOSerialSurrogate(
        val areaId: Long = 0L,
        val tableId: Long = 0L,
        val customerCount: Int = 0,
        val tableComment: String? = null
    )
}
