/*
 * Converts OfflineVoucherPayRequest to and from kotlinx serialization by copying its six fields
 * into a private @Serializable data class and handing encoding and decoding to that class's
 * generated serializer. The descriptor comes from the same class, so the format sees exactly its
 * fields, names and defaults.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OfflineVoucherPayRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OfflineVoucherPayRequestSerializer : KSerializer<OfflineVoucherPayRequest> {
    /**
     * Computed on each access instead of stored, so it always matches the private class's
     * generated serializer.
     */
    override val descriptor: SerialDescriptor
        get() = OfflineVoucherPayRequestSerialSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): OfflineVoucherPayRequest = decodeRequest(decoder)

    override fun serialize(encoder: Encoder, value: OfflineVoucherPayRequest) = encodeRequest(encoder, value)

    fun encodeRequest(encoder: Encoder, value: OfflineVoucherPayRequest) {
        val surrogate = OfflineVoucherPayRequestSerialSurrogate(
            orderId = value.getOrderId(),
            orderVersion = value.getOrderVersion(),
            payType = value.getPayType(),
            count = value.getCount(),
            forceUse = value.getForceUse(),
            extraMap = value.getExtraMap(),
        )
        OfflineVoucherPayRequestSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    fun decodeRequest(decoder: Decoder): OfflineVoucherPayRequest {
        // Fields missing from the input take the data class defaults: null for orderId and
        // extraMap, 0 for the Int fields.
        val surrogate = OfflineVoucherPayRequestSerialSurrogate.serializer().deserialize(decoder)
        // Arguments are positional, so their order must match the OfflineVoucherPayRequest
        // constructor parameters: orderId, orderVersion, payType, count, forceUse, extraMap.
        return OfflineVoucherPayRequest(
            surrogate.orderId,
            surrogate.orderVersion,
            surrogate.payType,
            surrogate.count,
            surrogate.forceUse,
            surrogate.extraMap,
        )
    }

    // Serializable stand-in carrying the fields of OfflineVoucherPayRequest
    @Serializable
    private data class OfflineVoucherPayRequestSerialSurrogate(
        val orderId: String? = null,
        val orderVersion: Int = 0,
        val payType: Int = 0,
        val count: Int = 0,
        val forceUse: Int = 0,
        val extraMap: Map<String, String>? = null,
    )
}
