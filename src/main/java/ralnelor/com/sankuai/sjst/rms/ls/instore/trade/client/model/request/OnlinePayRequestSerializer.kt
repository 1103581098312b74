/*
 * Encodes and decodes OnlinePayRequest through a private serializable surrogate that mirrors its
 * eight fields. Serializing copies each field from the request into the surrogate and encodes it
 * with the surrogate's generated serializer. Deserializing runs that path the other way. The
 * surrogate's descriptor is reported as this serializer's own, so the encoded shape is the
 * surrogate's.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OnlinePayRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OnlinePayRequestSerializer : KSerializer<OnlinePayRequest> {

    /**
     * On decode, any field missing from the input takes this default: null, 0 or 0L.
     */
    @Serializable
    private data class OnlinePayRequestSerialSurrogate(
        val orderId: String? = null,
        val orderVersion: Int = 0,
        val totalFee: Long = 0L,
        val authCode: String? = null,
        val extraMap: Map<String, String>? = null,
        val bScanCType: Int = 0,
        val source: Int = 0,
        val forceOperate: Int = 0,
    )

    /**
     * Using the surrogate's descriptor keeps the declared shape in step with what serialize and
     * deserialize write and read.
     */
    override val descriptor: SerialDescriptor
        get() = OnlinePayRequestSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OnlinePayRequest) {
        val surrogate = OnlinePayRequestSerialSurrogate(
            orderId = value.orderId,
            orderVersion = value.orderVersion,
            totalFee = value.totalFee,
            authCode = value.authCode,
            extraMap = value.extraMap,
            bScanCType = value.bScanCType,
            source = value.source,
            forceOperate = value.forceOperate,
        )
        OnlinePayRequestSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): OnlinePayRequest {
        val surrogate = OnlinePayRequestSerialSurrogate.serializer().deserialize(decoder)
        // The arguments are positional, so their order must match the constructor's parameter
        // order.
        return OnlinePayRequest(
            surrogate.orderId,
            surrogate.orderVersion,
            surrogate.totalFee,
            surrogate.authCode,
            surrogate.extraMap,
            surrogate.bScanCType,
            surrogate.source,
            surrogate.forceOperate,
        )
    }
}
