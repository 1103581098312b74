/*
 * Converts OrderLogTO to and from any kotlinx.serialization format through a private surrogate
 * data class. The generated serializer of the surrogate does all the encoding and decoding. This
 * object only copies the twenty properties between OrderLogTO and the surrogate, one by one, in
 * both directions. It holds no state, so one instance serves every call.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderLogTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OrderLogTOSerializer : KSerializer<OrderLogTO> {

    /**
     * The defaults make every property optional when decoding, so a missing key becomes null or 0
     * instead of an error. With Json's default settings, a value equal to its default is also left
     * out of the output.
     */
    @Serializable
    private data class OrderLogTOSerialSurrogate(
        val orderId: String? = null,
        val logId: String? = null,
        val oldStatus: Int = 0,
        val newStatus: Int = 0,
        val reason: String? = null,
        val target: Int = 0,
        val targetId: String? = null,
        val type: Int = 0,
        val orderSnapshot: String? = null,
        val operatorName: String? = null,
        val operator: Int = 0,
        val operateTime: Long = 0,
        val deviceId: Long = 0,
        val deviceType: Int = 0,
        val poiId: Long = 0,
        val creator: Long = 0,
        val modifier: Long = 0,
        val createdTime: Long = 0,
        val modifyTime: Long = 0,
        val extra: String? = null,
    )

    /**
     * Reports the surrogate's descriptor so that formats see the same property names and order
     * that serialize and deserialize actually use.
     */
    override val descriptor: SerialDescriptor
        get() = OrderLogTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OrderLogTO) {
        // Each property must appear here, in the surrogate and in deserialize. A property missing
        // from any one of them is dropped without any error.
        OrderLogTOSerialSurrogate.serializer().serialize(encoder, OrderLogTOSerialSurrogate(
            orderId = value.orderId,
            logId = value.logId,
            oldStatus = value.oldStatus,
            newStatus = value.newStatus,
            reason = value.reason,
            target = value.target,
            targetId = value.targetId,
            type = value.type,
            orderSnapshot = value.orderSnapshot,
            operatorName = value.operatorName,
            operator = value.operator,
            operateTime = value.operateTime,
            deviceId = value.deviceId,
            deviceType = value.deviceType,
            poiId = value.poiId,
            creator = value.creator,
            modifier = value.modifier,
            createdTime = value.createdTime,
            modifyTime = value.modifyTime,
            extra = value.extra,
        ))
    }

    override fun deserialize(decoder: Decoder): OrderLogTO {
        // Decoding the surrogate first applies its defaults. For example, input with no poiId key
        // yields poiId = 0 in the returned OrderLogTO.
        val surrogate = OrderLogTOSerialSurrogate.serializer().deserialize(decoder)
        return OrderLogTO(
            orderId = surrogate.orderId,
            logId = surrogate.logId,
            oldStatus = surrogate.oldStatus,
            newStatus = surrogate.newStatus,
            reason = surrogate.reason,
            target = surrogate.target,
            targetId = surrogate.targetId,
            type = surrogate.type,
            orderSnapshot = surrogate.orderSnapshot,
            operatorName = surrogate.operatorName,
            operator = surrogate.operator,
            operateTime = surrogate.operateTime,
            deviceId = surrogate.deviceId,
            deviceType = surrogate.deviceType,
            poiId = surrogate.poiId,
            creator = surrogate.creator,
            modifier = surrogate.modifier,
            createdTime = surrogate.createdTime,
            modifyTime = surrogate.modifyTime,
            extra = surrogate.extra,
        )
    }

}
