/*
 * Serializes OrderPrintRequest by copying its four fields into a private @Serializable surrogate
 * and handing the work to the surrogate's generated serializer. Decoding runs the same path
 * backwards. The descriptor is taken from the surrogate, so the declared shape always matches the
 * fields and defaults that are written and read.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OrderPrintRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OrderPrintRequestSerializer : KSerializer<OrderPrintRequest> {
    override val descriptor: SerialDescriptor = OrderPrintRequestSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OrderPrintRequest) {
        val surrogate = OrderPrintRequestSerialSurrogate(
            orderId = value.orderId,
            printType = value.printType,
            dishNoList = value.dishNoList,
            batchNoList = value.batchNoList
        )
        OrderPrintRequestSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): OrderPrintRequest {
        val surrogate = OrderPrintRequestSerialSurrogate.serializer().deserialize(decoder)
        // Only orderId and printType go through the constructor. The two lists are set afterwards
        // as mutable properties, so a new list field must be copied here as well.
        return OrderPrintRequest(surrogate.orderId, surrogate.printType).apply {
            this.dishNoList = surrogate.dishNoList
            this.batchNoList = surrogate.batchNoList
        }
    }

    /**
     * The defaults let decoding succeed when a field is absent: a missing orderId or list becomes
     * null, and a missing printType becomes 0.
     */
    @Serializable
    private data class OrderPrintRequestSerialSurrogate(
        val orderId: String? = null,
        val printType: Int = 0,
        val dishNoList: List<String?>? = null,
        val batchNoList: List<String>? = null
    )
}
