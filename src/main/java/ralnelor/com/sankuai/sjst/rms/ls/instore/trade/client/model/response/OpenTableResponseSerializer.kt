/*
 * Converts OpenTableResponse to and from any kotlinx.serialization format by copying its order and
 * extraMap into a private serializable surrogate and encoding that instead. Decoding reverses the
 * step, building a new OpenTableResponse from the surrogate's two fields.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OpenTableResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object OpenTableResponseSerializer : KSerializer<OpenTableResponse> {
    /**
     * Both fields default to null, so input missing either key still decodes; order is Contextual,
     * so the format's serializers module must supply an OrderTO serializer.
     */
    @Serializable
    private data class OpenTableResponseSerialSurrogate(
        @Contextual
        val order: OrderTO? = null,
        val extraMap: Map<String, String>? = null,
    )

    /**
     * Reuses the surrogate's descriptor so the schema matches what write and read produce.
     */
    override val descriptor: SerialDescriptor
        get() = OpenTableResponseSerialSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): OpenTableResponse = read(decoder)

    override fun serialize(encoder: Encoder, `value`: OpenTableResponse): Unit = write(encoder, value)

    public fun write(encoder: Encoder, `value`: OpenTableResponse): Unit {
        OpenTableResponseSerialSurrogate.serializer().serialize(encoder,
                OpenTableResponseSerialSurrogate(value.order,
                value.extraMap))
    }

    public fun read(decoder: Decoder): OpenTableResponse {
        val surrogate =
                OpenTableResponseSerialSurrogate.serializer().deserialize(decoder)
        return OpenTableResponse(surrogate.order,
                surrogate.extraMap)
    }
}
