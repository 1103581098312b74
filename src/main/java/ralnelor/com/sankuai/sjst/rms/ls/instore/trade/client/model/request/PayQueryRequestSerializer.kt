/*
 * Converts PayQueryRequest to and from its serialized form by copying its seven fields into a
 * private @Serializable surrogate and handing that to the surrogate's generated serializer. The
 * descriptor, the encode path and the decode path all go through this one surrogate, so they share
 * a single field layout.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.PayQueryRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * PayQueryRequest 自定义序列化器
 *
 * 通过可序列化的替身类 PayQueryRequestSerialSurrogate 完成编解码，
 * 所有字段均可缺省。
 */
object PayQueryRequestSerializer : KSerializer<PayQueryRequest> {

    /**
     * The defaults let decoding succeed when a field is missing from the input: the nullable
     * fields become null and the Int fields become 0.
     */
    @Serializable
    private data class PayQueryRequestSerialSurrogate(
        val orderId: String? = null,
        val orderVersion: Int = 0,
        val payNos: List<String>? = null,
        val discountNos: List<String>? = null,
        val extraMap: Map<String, String>? = null,
        val queryType: Int = 0,
        val queryTimeout: Int = 0
    )

    override val descriptor: SerialDescriptor
        get() = PayQueryRequestSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: PayQueryRequest) {
        PayQueryRequestSerialSurrogate.serializer().serialize(
            encoder, PayQueryRequestSerialSurrogate(
                orderId = value.orderId,
                orderVersion = value.orderVersion,
                payNos = value.payNos,
                discountNos = value.discountNos,
                extraMap = value.extraMap,
                queryType = value.queryType,
                queryTimeout = value.queryTimeout
            )
        )
    }

    override fun deserialize(decoder: Decoder): PayQueryRequest {
        val surrogate = PayQueryRequestSerialSurrogate.serializer().deserialize(decoder)
        // The arguments are positional, so they must follow the order of PayQueryRequest's
        // constructor parameters; swapping two of the Int fields would still compile and silently
        // mix up their values.
        return PayQueryRequest(
            surrogate.orderId,
            surrogate.orderVersion,
            surrogate.payNos,
            surrogate.discountNos,
            surrogate.extraMap,
            surrogate.queryType,
            surrogate.queryTimeout
        )
    }
}
