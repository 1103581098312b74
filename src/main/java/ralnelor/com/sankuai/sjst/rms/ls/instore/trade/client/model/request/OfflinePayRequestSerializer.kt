/*
 * Converts OfflinePayRequest to and from kotlinx.serialization formats through a private
 * @Serializable surrogate. Encoding copies the request's five fields into the surrogate and hands
 * it to the surrogate's generated serializer. Decoding reverses this and rebuilds the request from
 * the surrogate's fields.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OfflinePayRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OfflinePayDetailTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OfflinePayRequestSerializer : KSerializer<OfflinePayRequest> {

    /**
     * The descriptor is taken from the surrogate, so the declared shape matches exactly what
     * serialize writes and deserialize reads.
     */
    override val descriptor: SerialDescriptor
        get() = OfflinePayRequestSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OfflinePayRequest) {
        val surrogate = OfflinePayRequestSerialSurrogate(
            orderId = value.orderId,
            orderVersion = value.orderVersion,
            offlinePayDetails = value.offlinePayDetails,
            extraMap = value.extraMap,
            forceOperate = value.forceOperate
        )
        OfflinePayRequestSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): OfflinePayRequest {
        val decoded = OfflinePayRequestSerialSurrogate.serializer().deserialize(decoder)
        // The arguments are positional, so they must follow the constructor's parameter order.
        // orderVersion and forceOperate are both Int, so swapping them would still compile but mix
        // the values.
        return OfflinePayRequest(
            decoded.orderId,
            decoded.orderVersion,
            decoded.offlinePayDetails,
            decoded.extraMap,
            decoded.forceOperate
        )
    }

    @Serializable
    private data class OfflinePayRequestSerialSurrogate(
        val orderId: String? = null,
        val orderVersion: Int = 0,
        @Contextual
        val offlinePayDetails: OfflinePayDetailTO? = null,
        val extraMap: Map<String, String>? = null,
        val forceOperate: Int = 0,
    )
}
