/*
 * Converts OfflineVoucherPayResponse to and from any kotlinx.serialization format by way of a
 * private serializable surrogate. serialize copies four response properties into the surrogate and
 * hands it to the surrogate's generated serializer. deserialize decodes a surrogate and builds the
 * response from the same four values. No state is kept between calls.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import kotlinx.serialization.Contextual
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OfflineVoucherPayResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderChangeValueTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OfflineVoucherPayResponseSerializer : KSerializer<OfflineVoucherPayResponse> {
    /**
     * Borrowing the surrogate's descriptor makes the encoded field names those of the surrogate,
     * so the flag is written as hasDiscountConflict, not under its getter name
     * isHasDiscountConflict.
     */
    override val descriptor = OfflineVoucherPayResponseSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OfflineVoucherPayResponse) {
        OfflineVoucherPayResponseSerialSurrogate.serializer().serialize(
            encoder,
            OfflineVoucherPayResponseSerialSurrogate(
                orderVersion = value.orderVersion,
                hasDiscountConflict = value.isHasDiscountConflict,
                orderChangeValueTO = value.orderChangeValueTO,
                extraMap = value.extraMap,
            )
        )
    }

    override fun deserialize(decoder: Decoder): OfflineVoucherPayResponse {
        val surrogate = OfflineVoucherPayResponseSerialSurrogate.serializer().deserialize(decoder)
        // The arguments are positional, so this relies on the response constructor taking
        // orderVersion, the flag, orderChangeValueTO and extraMap in this order.
        return OfflineVoucherPayResponse(
            surrogate.orderVersion,
            surrogate.hasDiscountConflict,
            surrogate.orderChangeValueTO,
            surrogate.extraMap
        )
    }

    @Serializable
    private data class OfflineVoucherPayResponseSerialSurrogate(
        val orderVersion: Int = 0,
        val hasDiscountConflict: Boolean = false,
        val orderChangeValueTO: @Contextual OrderChangeValueTO? = null,
        val extraMap: Map<String, String>? = null,
    )
}
