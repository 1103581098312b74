/*
 * Round-trips TableCancelRequest through a private one-field surrogate, so its serialized form is
 * a structure holding only orderId. The descriptor, decode and encode all use the surrogate's
 * generated serializer, which keeps the declared shape and the actual encoding in step.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.TableCancelRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes [TableCancelRequest] through a serializable surrogate.
 */
object TableCancelRequestSerializer : KSerializer<TableCancelRequest> {
    /**
     * The null default means input without an orderId decodes to a request whose orderId is null,
     * with no error.
     */
    @Serializable
    private data class TableCancelRequestSerialSurrogate(val orderId: String? = null)

    override val descriptor: SerialDescriptor
        get() = TableCancelRequestSerialSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): TableCancelRequest = decode(decoder)

    override fun serialize(encoder: Encoder, value: TableCancelRequest) = encode(encoder, value)

    fun decode(decoder: Decoder): TableCancelRequest {
        val s = TableCancelRequestSerialSurrogate.serializer().deserialize(decoder)
        return TableCancelRequest(s.orderId)
    }

    /**
     * Only value.orderId is read, so it is the sole property this serializer writes to the output.
     */
    fun encode(encoder: Encoder, value: TableCancelRequest) {
        TableCancelRequestSerialSurrogate.serializer().serialize(encoder, TableCancelRequestSerialSurrogate(
            orderId = value.orderId,
        ))
    }
}
