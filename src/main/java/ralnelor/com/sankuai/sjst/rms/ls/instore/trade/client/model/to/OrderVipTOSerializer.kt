/*
 * Converts OrderVipTO to and from any kotlinx.serialization format by way of a private
 * @Serializable data class holding the same eleven values. Encoding copies each value into that
 * class and hands it to the class's generated serializer. Decoding runs the same serializer and
 * then rebuilds OrderVipTO from the result.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderVipTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 自定义序列化器 for [OrderVipTO].
 *
 * 通过一个 @Serializable 的代理类完成序列化与反序列化。
 */
object OrderVipTOSerializer : KSerializer<OrderVipTO> {

    /**
     * Reusing the surrogate's descriptor keeps the declared schema identical to what serialize and
     * deserialize actually write and read.
     */
    override val descriptor: SerialDescriptor get() = OrderVipTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OrderVipTO) {
        val surrogate = OrderVipTOSerialSurrogate(
            value.name,
            value.mobile,
            value.cardNo,
            value.memberType,
            value.userLevel,
            value.cardTypeName,
            value.state,
            value.vipCardId,
            value.vipPrice,
            value.vipCardTypeId,
            value.vipCardSource
        )
        OrderVipTOSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): OrderVipTO {
        // Keys absent from the input take the surrogate's defaults: null for text and 0 for
        // numbers.
        val surrogate =  OrderVipTOSerialSurrogate.serializer().deserialize(decoder)
        // Only five values go through the constructor, in this order; it skips memberType and so
        // differs from the surrogate's field order, and the other six are set below.
        val result = OrderVipTO(
            surrogate.name,
            surrogate.mobile,
            surrogate.cardNo,
            surrogate.userLevel,
            surrogate.cardTypeName
        )
        result.setMemberType(surrogate.memberType)
        result.setState(surrogate.state)
        result.setVipCardId(surrogate.vipCardId)
        result.setVipPrice(surrogate.vipPrice)
        result.setVipCardTypeId(surrogate.vipCardTypeId)
        result.setVipCardSource(surrogate.vipCardSource)
        return result
    }

    // 序列化用的代理类，字段与 OrderVipTO 一一对应
    @Serializable
    private data class OrderVipTOSerialSurrogate(
        val name: String? = null,
        val mobile: String? = null,
        val cardNo: String? = null,
        val memberType: Int = 0,
        val userLevel: String? = null,
        val cardTypeName: String? = null,
        val state: Int = 0,
        val vipCardId: Long = 0,
        val vipPrice: Int = 0,
        val vipCardTypeId: Long = 0,
        val vipCardSource: Int = 0,
    )
}
