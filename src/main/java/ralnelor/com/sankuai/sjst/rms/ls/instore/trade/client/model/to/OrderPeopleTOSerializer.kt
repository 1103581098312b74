package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPeopleTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OrderPeopleTOSerializer : KSerializer<OrderPeopleTO> {

    // Serializable mirror of OrderPeopleTO; every field is optional and falls back to its default.
    @Serializable
    private data class OrderPeopleTOSerialSurrogate(
        val orderId: String? = null,
        val peopleId: String? = null,
        val name: String? = null,
        val type: Int = 0,
        val poiId: Long = 0L,
        val creator: Long = 0L,
        val modifier: Long = 0L,
        val createdTime: Long = 0L,
        val modifyTime: Long = 0L,
        val extra: String? = null,
    )

    override val descriptor: SerialDescriptor = OrderPeopleTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OrderPeopleTO) {
        val surrogate = OrderPeopleTOSerialSurrogate(
            orderId = value.orderId,
            peopleId = value.peopleId,
            name = value.name,
            type = value.type,
            poiId = value.poiId,
            creator = value.creator,
            modifier = value.modifier,
            createdTime = value.createdTime,
            modifyTime = value.modifyTime,
            extra = value.extra,
        )
        OrderPeopleTOSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): OrderPeopleTO {
        val surrogate = OrderPeopleTOSerialSurrogate.serializer().deserialize(decoder)
        // Positional: the order follows the OrderPeopleTO constructor.
        return OrderPeopleTO(
            surrogate.orderId,
            surrogate.peopleId,
            surrogate.name,
            surrogate.type,
            surrogate.poiId,
            surrogate.creator,
            surrogate.modifier,
            surrogate.createdTime,
            surrogate.modifyTime,
            surrogate.extra
        )
    }
}
