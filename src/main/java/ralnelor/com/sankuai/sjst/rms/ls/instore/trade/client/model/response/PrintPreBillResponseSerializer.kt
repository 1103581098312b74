/*
 * Converts PrintPreBillResponse to and from any kotlinx.serialization format by copying its three
 * fields into a private surrogate and letting the surrogate's generated serializer do the work.
 * The descriptor, serialize and deserialize all use that one surrogate serializer, so the encoded
 * field names and order are exactly the surrogate's.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.PrintPreBillResponse
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PrintPreBillResponseSerializer : KSerializer<PrintPreBillResponse> {
    /**
     * When a decoded input lacks a field, its default is used: null for orderId and 0 for both
     * Ints.
     */
    @Serializable
    private data class PrintPreBillResponseSerialSurrogate(
        val orderId: String? = null,
        val orderVersion: Int = 0,
        val tableLockChangeState: Int = 0,
    )

    override val descriptor: SerialDescriptor = PrintPreBillResponseSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: PrintPreBillResponse) {
        val surrogate = PrintPreBillResponseSerialSurrogate(orderId = value.orderId, orderVersion = value.orderVersion, tableLockChangeState = value.tableLockChangeState)
        PrintPreBillResponseSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): PrintPreBillResponse {
        val surrogate = PrintPreBillResponseSerialSurrogate.serializer().deserialize(decoder)
        // The values are passed by position, so the two Int fields depend on the constructor's
        // parameter order.
        return PrintPreBillResponse(surrogate.orderId, surrogate.orderVersion, surrogate.tableLockChangeState)
    }
}
