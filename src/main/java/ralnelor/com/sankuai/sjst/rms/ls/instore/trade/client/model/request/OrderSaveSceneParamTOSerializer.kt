/*
 * Converts OrderSaveSceneParamTO to and from any kotlinx.serialization format by copying its three
 * flags into a private surrogate, whose generated serializer does the encoding and supplies the
 * descriptor; decoding rebuilds the object through its three-argument constructor.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OrderSaveSceneParamTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for [OrderSaveSceneParamTO].
 */
object OrderSaveSceneParamTOSerializer : KSerializer<OrderSaveSceneParamTO> {

    /**
     * Each false default lets input leave out a flag, so JSON input {"isExit":true} decodes to
     * manual false, exit true and pay-exception check false.
     */
    @Serializable
    private data class OrderSaveSceneParamTOSerialSurrogate(
        val isManual: Boolean = false,
        val isExit: Boolean = false,
        val isCheckPayExceptionType: Boolean = false,
    )

    override val descriptor: SerialDescriptor
        get() = OrderSaveSceneParamTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OrderSaveSceneParamTO) {
        OrderSaveSceneParamTOSerialSurrogate.serializer().serialize(encoder,
            OrderSaveSceneParamTOSerialSurrogate(
                isManual = value.isIsManual,
                isExit = value.isIsExit,
                isCheckPayExceptionType = value.isIsCheckPayExceptionType,
            ))
    }

    override fun deserialize(decoder: Decoder): OrderSaveSceneParamTO {
        val surrogate = OrderSaveSceneParamTOSerialSurrogate.serializer().deserialize(decoder)
        // All three arguments are positional Booleans, so reordering the surrogate's fields would
        // still compile but would swap flags.
        return OrderSaveSceneParamTO(
            surrogate.isManual,
            surrogate.isExit,
            surrogate.isCheckPayExceptionType,
        )
    }
}
