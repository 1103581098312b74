/*
 * Converts OrderDiscountTO to and from any kotlinx.serialization format by copying its seventeen
 * fields into a private @Serializable surrogate and handing all encoding and decoding to the
 * surrogate's generated serializer. Because the descriptor is also the surrogate's, the encoded
 * shape follows the surrogate's field names and defaults. Serialize and deserialize each map every
 * field in one direction.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderDiscountTO
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * [OrderDiscountTO] 的 kotlinx.serialization 序列化器
 *
 * ## Surrogate 模式
 *
 * 内部 [OrderDiscountTOSerialSurrogate]（原生 Kotlin [Serializable] data class）
 * 作为序列化代理，字段全部带默认值。
 */
public object OrderDiscountTOSerializer : KSerializer<OrderDiscountTO> {

    /**
     * Taken from the surrogate serializer, so the schema a format sees is exactly the surrogate's
     * fields.
     */
    override val descriptor: SerialDescriptor
        get() = OrderDiscountTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OrderDiscountTO) {
        // Each field is copied by name; a field present on OrderDiscountTO but not copied here
        // would not be encoded.
        val surrogate = OrderDiscountTOSerialSurrogate(
            orderId = value.orderId,
            target = value.target,
            mode = value.mode,
            type = value.type,
            discountNo = value.discountNo,
            amount = value.amount,
            name = value.name,
            detail = value.detail,
            reason = value.reason,
            status = value.status,
            poiId = value.poiId,
            creator = value.creator,
            modifier = value.modifier,
            createdTime = value.createdTime,
            modifyTime = value.modifyTime,
            extra = value.extra,
            id = value.id,
        )
        OrderDiscountTOSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): OrderDiscountTO {
        // Keys absent from the input take the surrogate defaults, so input holding only orderId
        // decodes with amount 0L and name null.
        val s = OrderDiscountTOSerialSurrogate.serializer().deserialize(decoder)
        // Arguments are passed by position, so their order must follow OrderDiscountTO's
        // constructor parameters; swapping two Long values such as creator and modifier would
        // still compile.
        return OrderDiscountTO(
            s.orderId,
            s.target,
            s.mode,
            s.type,
            s.discountNo,
            s.amount,
            s.name,
            s.detail,
            s.reason,
            s.status,
            s.poiId,
            s.creator,
            s.modifier,
            s.createdTime,
            s.modifyTime,
            s.extra,
            s.id
        )
    }

    /**
     * 与 [OrderDiscountTO] 一一对应的 [Serializable] 代理
     *
     * 可空字段使用 Kotlin 可空类型，primitive 字段带默认值。
     */
    @Serializable
    private data class OrderDiscountTOSerialSurrogate(
        val orderId: String? = null,
        val target: Int = 0,
        val mode: Int = 0,
        val type: Int = 0,
        val discountNo: String? = null,
        val amount: Long = 0L,
        val name: String? = null,
        val detail: String? = null,
        val reason: String? = null,
        val status: Int = 0,
        val poiId: Long = 0L,
        val creator: Long = 0L,
        val modifier: Long = 0L,
        val createdTime: Long = 0L,
        val modifyTime: Long = 0L,
        val extra: String? = null,
        val id: Long = 0L,
    )
}
