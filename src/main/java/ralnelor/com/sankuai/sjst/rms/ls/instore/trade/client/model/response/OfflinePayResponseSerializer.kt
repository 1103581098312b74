/*
 * Converts OfflinePayResponse to and from kotlinx formats through a private @Serializable
 * surrogate holding the same three fields. serialize copies the response into a surrogate instance
 * and encodes it. deserialize decodes a surrogate and builds a response from its values. The
 * descriptor is taken from the surrogate.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OfflinePayResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for OfflinePayResponse.
 * Encodes and decodes through a @Serializable surrogate that mirrors its fields.
 */
object OfflinePayResponseSerializer : KSerializer<OfflinePayResponse> {

    /**
     * orderPays is marked contextual, so encoding or decoding it needs an OrderPayTO serializer
     * registered in the format's SerializersModule; otherwise kotlinx throws a
     * SerializationException. Fields absent from the input decode as 0 or null.
     */
    @Serializable
    private data class OfflinePayResponseSerialSurrogate(
        val orderVersion: Int = 0,
        @Contextual
        val orderPays: OrderPayTO? = null,
        val extraMap: Map<String, String>? = null,
    )

    override val descriptor: SerialDescriptor get() = OfflinePayResponseSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OfflinePayResponse) {
        OfflinePayResponseSerialSurrogate.serializer().serialize(encoder,
            OfflinePayResponseSerialSurrogate(
                orderVersion = value.orderVersion,
                orderPays = value.orderPays,
                extraMap = value.extraMap,
            ))
    }

    override fun deserialize(decoder: Decoder): OfflinePayResponse {
        val s = OfflinePayResponseSerialSurrogate.serializer().deserialize(decoder)
        // Values are passed by position: orderVersion, then orderPays, then extraMap.
        return OfflinePayResponse(
            s.orderVersion,
            s.orderPays,
            s.extraMap,
        )
    }
}
