/*
 * Converts OrderBaseTO to and from any kotlinx.serialization format through a private
 * @Serializable surrogate data class, whose generated serializer does the actual encoding and
 * decoding. serialize copies each field of the value into a surrogate and hands it to that
 * serializer, while deserialize decodes a surrogate and feeds its fields to the OrderBaseTO
 * constructor. The descriptor is taken from the surrogate, so the encoded shape follows the
 * surrogate's property names and declaration order. Because basePrice and the additions elements
 * are @Contextual, the format's serializers module must provide serializers for BasePriceTO and
 * OrderAdditionTO.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import kotlinx.serialization.Contextual
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.BasePriceTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderAdditionTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderBaseTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OrderBaseTOSerializer : KSerializer<OrderBaseTO> {
    /**
     * Returning the surrogate's descriptor keeps the declared shape identical to what serialize
     * writes and deserialize reads.
     */
    override val descriptor: SerialDescriptor
        get() = OrderBaseTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OrderBaseTO) {
        // Fields are copied by name, so a property on OrderBaseTO that is not listed here is not
        // written at all.
        OrderBaseTOSerialSurrogate.serializer().serialize(encoder, OrderBaseTOSerialSurrogate(
            orderId = value.orderId,
            orderNo = value.orderNo,
            businessType = value.businessType,
            type = value.type,
            status = value.status,
            customerCount = value.customerCount,
            basePrice = value.basePrice,
            additions = value.additions,
            orderTime = value.orderTime,
            remarks = value.remarks,
            orderVersion = value.orderVersion,
            deviceId = value.deviceId,
            source = value.source,
            checkoutTime = value.checkoutTime,
            posVersion = value.posVersion,
            lsVersion = value.lsVersion,
            unionType = value.unionType,
            parentOrderId = value.parentOrderId,
            sourceOs = value.sourceOs,
            checkoutSource = value.checkoutSource,
            secondSource = value.secondSource,
            saleChannel = value.saleChannel,
            atomicChannel = value.atomicChannel,
            poiId = value.poiId,
            creator = value.creator,
            modifier = value.modifier,
            createdTime = value.createdTime,
            modifyTime = value.modifyTime,
            extra = value.extra
        ))
    }

    override fun deserialize(decoder: Decoder): OrderBaseTO {
        // Properties missing from the input take the surrogate's defaults: an absent status
        // decodes as 0 and an absent orderId as null.
        val surrogate = OrderBaseTOSerialSurrogate.serializer().deserialize(decoder)
        // Arguments are positional, so their order must match the OrderBaseTO constructor exactly;
        // swapping two same-typed entries such as type and status would still compile but exchange
        // their values.
        return OrderBaseTO(
            surrogate.orderId,
            surrogate.orderNo,
            surrogate.businessType,
            surrogate.type,
            surrogate.status,
            surrogate.customerCount,
            surrogate.basePrice,
            surrogate.additions,
            surrogate.orderTime,
            surrogate.remarks,
            surrogate.orderVersion,
            surrogate.deviceId,
            surrogate.source,
            surrogate.checkoutTime,
            surrogate.posVersion,
            surrogate.lsVersion,
            surrogate.unionType,
            surrogate.parentOrderId,
            surrogate.sourceOs,
            surrogate.checkoutSource,
            surrogate.secondSource,
            surrogate.saleChannel,
            surrogate.atomicChannel,
            surrogate.poiId,
            surrogate.creator,
            surrogate.modifier,
            surrogate.createdTime,
            surrogate.modifyTime,
            surrogate.extra
        )
    }

    /**
     * With Json's default settings, properties equal to these defaults are left out of the output,
     * and on input those same defaults fill in any missing keys.
     */
    @Serializable
    private data class OrderBaseTOSerialSurrogate(
        val orderId: String? = null,
        val orderNo: String? = null,
        val businessType: Int = 0,
        val type: Int = 0,
        val status: Int = 0,
        val customerCount: Double = 0.0,
        val basePrice: @Contextual BasePriceTO? = null,
        val additions: List<@Contextual OrderAdditionTO>? = null,
        val orderTime: Long = 0L,
        val remarks: List<String>? = null,
        val orderVersion: Int = 0,
        val deviceId: Long = 0L,
        val source: Int = 0,
        val checkoutTime: Long = 0L,
        val posVersion: Int = 0,
        val lsVersion: Int = 0,
        val unionType: Int = 0,
        val parentOrderId: String? = null,
        val sourceOs: Int = 0,
        val checkoutSource: Int = 0,
        val secondSource: Int = 0,
        val saleChannel: Int = 0,
        val atomicChannel: String? = null,
        val poiId: Long = 0L,
        val creator: Long = 0L,
        val modifier: Long = 0L,
        val createdTime: Long = 0L,
        val modifyTime: Long = 0L,
        val extra: String? = null
    )
}
