/*
 * Converts PrintPrebillRequest to and from kotlinx.serialization formats by copying its three
 * fields into a private serializable surrogate and letting that surrogate's generated serializer
 * do the work; serialize and deserialize only forward to encode and decode.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.PrintPrebillRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.PrintPrebillSceneParamTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PrintPrebillRequestSerializer : KSerializer<PrintPrebillRequest> {
    /**
     * An absent orderId or sceneParam decodes as null and an absent orderVersion as 0; the
     * serializer for sceneParam is looked up in the format's SerializersModule.
     */
    @Serializable
    private data class PrintPrebillRequestSerialSurrogate(
        val orderId: String? = null,
        val orderVersion: Int = 0,
        @Contextual
        val sceneParam: PrintPrebillSceneParamTO? = null,
    )

    override fun deserialize(decoder: Decoder): PrintPrebillRequest = decode(decoder)

    override fun serialize(encoder: Encoder, value: PrintPrebillRequest) = encode(encoder, value)

    /**
     * Taken from the surrogate so the reported field names match what encode writes.
     */
    override val descriptor: SerialDescriptor
        get() = PrintPrebillRequestSerialSurrogate.serializer().descriptor

    fun encode(encoder: Encoder, value: PrintPrebillRequest) =
        PrintPrebillRequestSerialSurrogate.serializer().serialize(
            encoder,
            PrintPrebillRequestSerialSurrogate(value.orderId, value.orderVersion, value.sceneParam))

    fun decode(decoder: Decoder): PrintPrebillRequest {
        val surrogate = PrintPrebillRequestSerialSurrogate.serializer().deserialize(decoder)
        // Arguments are passed by position, so the constructor must take orderId, orderVersion and
        // sceneParam in this order.
        return PrintPrebillRequest(surrogate.orderId, surrogate.orderVersion, surrogate.sceneParam)
    }
}
