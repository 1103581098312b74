/*
 * Serializes OrderQuerySceneParamTO through a private surrogate that holds its three boolean
 * flags. Encoding copies the flags out of the object, and decoding builds a new object from them.
 * The descriptor is taken from the surrogate's generated serializer.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OrderQuerySceneParamTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OrderQuerySceneParamTOSerializer : KSerializer<OrderQuerySceneParamTO> {
    /**
     * Reusing the surrogate's descriptor keeps the declared shape the same as what serialize
     * writes and deserialize reads.
     */
    override val descriptor: SerialDescriptor = OrderQuerySceneParamTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OrderQuerySceneParamTO) {
        val surrogate = OrderQuerySceneParamTOSerialSurrogate(
            checkLockTable = value.isCheckLockTable,
            isManualPickUp = value.isIsManualPickUp,
            isOnlyPlaced = value.isIsOnlyPlaced
        )
        OrderQuerySceneParamTOSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): OrderQuerySceneParamTO {
        val surrogate = OrderQuerySceneParamTOSerialSurrogate.serializer().deserialize(decoder)
        // The arguments are passed by position, so they must stay in the same order as the
        // constructor's parameters.
        return OrderQuerySceneParamTO(
            surrogate.checkLockTable,
            surrogate.isManualPickUp,
            surrogate.isOnlyPlaced
        )
    }

    /**
     * Each flag defaults to false, so an input that omits a flag decodes that flag as false.
     */
    @Serializable
    private data class OrderQuerySceneParamTOSerialSurrogate(
        val checkLockTable: Boolean = false,
        val isManualPickUp: Boolean = false,
        val isOnlyPlaced: Boolean = false
    )
}
