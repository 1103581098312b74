/*
 * Encoding builds a surrogate from orderVersion and orderPay and passes it to the surrogate's
 * generated serializer. Decoding reverses this: it reads a surrogate and passes both fields to the
 * response constructor. The descriptor also comes from the surrogate, so the field layout a format
 * sees is the surrogate's and never the response class's own.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import kotlinx.serialization.Contextual
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.OnlinePayResponse
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * kotlinx.serialization 序列化器
 *
 * 使用 OnlinePayResponseSerialSurrogate 作为代理。
 */
object OnlinePayResponseSerializer : KSerializer<OnlinePayResponse> {
    /**
     * Formats that read field names and order from the descriptor get the surrogate's two fields.
     */
    override val descriptor = OnlinePayResponseSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OnlinePayResponse) {
        OnlinePayResponseSerialSurrogate.serializer().serialize(
            encoder,
            OnlinePayResponseSerialSurrogate(
                orderVersion = value.orderVersion,
                orderPay = value.orderPay,
            )
        )
    }

    override fun deserialize(decoder: Decoder): OnlinePayResponse {
        val surrogate = OnlinePayResponseSerialSurrogate.serializer().deserialize(decoder)
        // Positional arguments must match the constructor's order: version first, then payment.
        return OnlinePayResponse(
            surrogate.orderVersion,
            surrogate.orderPay
        )
    }

    /**
     * An input without orderVersion yields 0, and one without orderPay yields null. A non-null
     * OrderPayTO needs a contextual serializer registered in the SerializersModule, or its
     * encoding fails.
     */
    @Serializable
    private data class OnlinePayResponseSerialSurrogate(
        val orderVersion: kotlin.Int = 0,
        val orderPay: @Contextual OrderPayTO? = null,
    )
}
