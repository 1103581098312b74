/*
 * Converts UpdateDinnerOrderResponse to and from a serial form through a private @Serializable
 * surrogate that holds success, mandatoryAdjustInfo and extraMap. serialize and deserialize pass
 * the work to encodeValue and decodeValue, which copy these three fields by position, and the
 * descriptor is the surrogate's own.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.UpdateDinnerOrderResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.MandatoryAutoAdjustInfo
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UpdateDinnerOrderResponseSerializer : KSerializer<UpdateDinnerOrderResponse> {
    override val descriptor: SerialDescriptor
        get() = UpdateDinnerOrderResponseSerialSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): UpdateDinnerOrderResponse {
        return decodeValue(decoder)
    }

    override fun serialize(
        encoder: Encoder,
        value: UpdateDinnerOrderResponse,
    ) {
        encodeValue(encoder, value)
    }

    @Serializable
    private data class UpdateDinnerOrderResponseSerialSurrogate(
        val success: Boolean = false,
        @Contextual
        val mandatoryAdjustInfo: MandatoryAutoAdjustInfo? = null,
        val extraMap: Map<String, String>? = null,
    )

    fun encodeValue(encoder: Encoder, value: UpdateDinnerOrderResponse) {
        /**
         * The isSuccess getter fills the surrogate's success field, so the encoded key is success.
         */
        UpdateDinnerOrderResponseSerialSurrogate.serializer().serialize(encoder, UpdateDinnerOrderResponseSerialSurrogate(
            value.isSuccess,
            value.mandatoryAdjustInfo,
            value.extraMap,
        ))
    }

    fun decodeValue(decoder: Decoder): UpdateDinnerOrderResponse {
        val surrogate = UpdateDinnerOrderResponseSerialSurrogate.serializer().deserialize(decoder)
        // The arguments follow the constructor's order.
        return UpdateDinnerOrderResponse(
            surrogate.success,
            surrogate.mandatoryAdjustInfo,
            surrogate.extraMap,
        )
    }
}
