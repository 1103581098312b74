/*
 * Serializes LoadSnackCartResponse with kotlinx.serialization by converting it to and from a
 * private @Serializable surrogate holding the same three fields. Encoding copies the order, snack
 * count and extra map into a surrogate, and decoding passes the surrogate's fields to the response
 * constructor in that order.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.LoadSnackCartResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LoadSnackCartResponseSerializer : KSerializer<LoadSnackCartResponse> {
    /**
     * Reusing the surrogate's descriptor keeps the declared schema identical to what serialize and
     * deserialize actually write.
     */
    override val descriptor: SerialDescriptor
        get() = LoadSnackCartResponseSerialSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): LoadSnackCartResponse {
        val surrogate = LoadSnackCartResponseSerialSurrogate.serializer().deserialize(decoder)
        return LoadSnackCartResponse(
            surrogate.order,
            surrogate.snackCount,
            surrogate.extraMap,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: LoadSnackCartResponse,
    ) {
        LoadSnackCartResponseSerialSurrogate.serializer().serialize(
            encoder,
            LoadSnackCartResponseSerialSurrogate(
                value.order,
                value.snackCount,
                value.extraMap,
            ),
        )
    }

    @Serializable
    private data class LoadSnackCartResponseSerialSurrogate(
        @Contextual
        val order: OrderTO? = null,
        val snackCount: Int = 0,
        val extraMap: Map<String, String>? = null,
    )
}
