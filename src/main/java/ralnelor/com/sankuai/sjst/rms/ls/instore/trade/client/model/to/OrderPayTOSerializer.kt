/*
 * Converts OrderPayTO to and from kotlinx.serialization formats through a private @Serializable
 * surrogate data class that has one property per field. serialize copies each OrderPayTO property
 * into the surrogate and hands it to the surrogate's generated serializer. deserialize runs the
 * same generated serializer in reverse and rebuilds OrderPayTO from the decoded surrogate. The
 * serializer holds no state of its own, so the descriptor, the surrogate fields and both mapping
 * methods must all list the same fields.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Stateless singleton, so one instance can be shared by every caller and thread.
 */
public object OrderPayTOSerializer : KSerializer<OrderPayTO> {

    // Serializable mirror of OrderPayTO; every field is optional and falls back to its default.
    @Serializable
    private data class OrderPayTOSerialSurrogate(
        val orderId: String? = null,
        val status: Int = 0,
        val tradeNo: String? = null,
        val type: Int = 0,
        val manual: Boolean = false,
        val payType: Int = 0,
        val payTypeName: String? = null,
        val reason: String? = null,
        val payed: Long = 0,
        val refundNo: String? = null,
        val operatorName: String? = null,
        val operator: String? = null,
        val debtIndividual: Long = 0,
        val settled: Boolean = false,
        val payNo: String? = null,
        val billNo: String? = null,
        val relatedPayBillNo: String? = null,
        val relatedPayNo: String? = null,
        val payTradeNo: String? = null,
        val exceptionPayMark: Int = 0,
        val poiId: Long = 0,
        val creator: Long = 0,
        val modifier: Long = 0,
        val createdTime: Long = 0,
        val modifyTime: Long = 0,
        val extra: String? = null,
        val id: Long = 0
    )

    /**
     * Taking the descriptor from the surrogate means the encoded field names and their order are
     * the surrogate's property names. Renaming a surrogate property changes the wire format.
     */
    override val descriptor: SerialDescriptor = OrderPayTOSerialSurrogate.serializer().descriptor

    /**
     * The boolean getters isManual and isSettled are written under the keys manual and settled. A
     * new OrderPayTO field is left out of the output unless it is added to both the surrogate and
     * this mapping.
     */
    override fun serialize(encoder: Encoder, value: OrderPayTO) {
        val surrogate = OrderPayTOSerialSurrogate(
            orderId = value.orderId,
            status = value.status,
            tradeNo = value.tradeNo,
            type = value.type,
            manual = value.isManual,
            payType = value.payType,
            payTypeName = value.payTypeName,
            reason = value.reason,
            payed = value.payed,
            refundNo = value.refundNo,
            operatorName = value.operatorName,
            operator = value.operator,
            debtIndividual = value.debtIndividual,
            settled = value.isSettled,
            payNo = value.payNo,
            billNo = value.billNo,
            relatedPayBillNo = value.relatedPayBillNo,
            relatedPayNo = value.relatedPayNo,
            payTradeNo = value.payTradeNo,
            exceptionPayMark = value.exceptionPayMark,
            poiId = value.poiId,
            creator = value.creator,
            modifier = value.modifier,
            createdTime = value.createdTime,
            modifyTime = value.modifyTime,
            extra = value.extra,
            id = value.id,
        )
        OrderPayTOSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    /**
     * Keys missing from the input take the surrogate defaults. For example, an absent status
     * decodes as 0, an absent manual decodes as false, and an absent orderId decodes as null.
     */
    override fun deserialize(decoder: Decoder): OrderPayTO {
        val surrogate = OrderPayTOSerialSurrogate.serializer().deserialize(decoder)
        // The arguments are passed by position, so their order must match OrderPayTO's
        // constructor. Neighbouring parameters of the same type, such as poiId, creator and
        // modifier (all Long), could be swapped without any compile error.
        return OrderPayTO(
            surrogate.orderId,
            surrogate.status,
            surrogate.tradeNo,
            surrogate.type,
            surrogate.manual,
            surrogate.payType,
            surrogate.payTypeName,
            surrogate.reason,
            surrogate.payed,
            surrogate.refundNo,
            surrogate.operatorName,
            surrogate.operator,
            surrogate.debtIndividual,
            surrogate.settled,
            surrogate.payNo,
            surrogate.billNo,
            surrogate.relatedPayBillNo,
            surrogate.relatedPayNo,
            surrogate.payTradeNo,
            surrogate.exceptionPayMark,
            surrogate.poiId,
            surrogate.creator,
            surrogate.modifier,
            surrogate.createdTime,
            surrogate.modifyTime,
            surrogate.extra,
            surrogate.id,
        )
    }
}
