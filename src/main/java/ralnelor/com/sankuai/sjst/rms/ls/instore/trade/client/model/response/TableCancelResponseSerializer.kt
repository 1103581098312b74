/*
 * Serializes TableCancelResponse through a private surrogate data class holding only the success
 * flag. Encoding copies isSuccess into the surrogate, and decoding rebuilds the response from the
 * surrogate's field.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.TableCancelResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TableCancelResponseSerializer : KSerializer<TableCancelResponse> {
    override fun deserialize(decoder: Decoder): TableCancelResponse = decode(decoder)

    override fun serialize(encoder: Encoder, value: TableCancelResponse) {
        encode(encoder, value)
    }

    /**
     * Uses the surrogate's descriptor so the schema matches what encode writes.
     */
    override val descriptor: SerialDescriptor
        get() = TableCancelResponseSerialSurrogate.serializer().descriptor

    fun encode(encoder: Encoder, value: TableCancelResponse) {
        val success = value.isSuccess
        TableCancelResponseSerialSurrogate.serializer().serialize(encoder, TableCancelResponseSerialSurrogate(success))
    }

    fun decode(decoder: Decoder): TableCancelResponse {
        val surrogate = TableCancelResponseSerialSurrogate.serializer().deserialize(decoder)
        // If the input has no success field, the surrogate default applies, so the response is
        // built with false.
        return TableCancelResponse(surrogate.success)
    }

    @Serializable
    private data class TableCancelResponseSerialSurrogate(
        val success: Boolean = false,
    )
}
