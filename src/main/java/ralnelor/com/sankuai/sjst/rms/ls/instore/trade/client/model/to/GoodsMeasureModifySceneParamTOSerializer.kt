/*
 * Serializes the Java transfer object through a private @Serializable surrogate class. On encode,
 * its three fields are copied into the surrogate; on decode, they are copied back out of it. The
 * descriptor is taken from the surrogate's generated serializer, so the encoded form is shaped by
 * the surrogate, not by the Java class.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsMeasureModifySceneParamTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object GoodsMeasureModifySceneParamTOSerializer : KSerializer<GoodsMeasureModifySceneParamTO> {

    /**
     * The defaults let decoding succeed when a field is absent from the input: both flags become
     * false and the item list becomes null.
     */
    @Serializable
    private data class GoodsMeasureModifySceneParamTOSerialSurrogate(
        val printOrderKitchen: Boolean = false,
        val confirmedItems: List<Int>? = null,
        val unmade: Boolean = false
    )

    override val descriptor: SerialDescriptor
        get() = GoodsMeasureModifySceneParamTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: GoodsMeasureModifySceneParamTO) {
        val surrogate = GoodsMeasureModifySceneParamTOSerialSurrogate(
            value.isPrintOrderKitchen,
            value.confirmedItems,
            value.isUnmade
        )
        GoodsMeasureModifySceneParamTOSerialSurrogate.serializer().serialize(
            encoder,
            surrogate
        )
    }

    override fun deserialize(decoder: Decoder): GoodsMeasureModifySceneParamTO {
        val surrogate = GoodsMeasureModifySceneParamTOSerialSurrogate.serializer().deserialize(
            decoder
        )
        // The arguments are passed by position, so their order must match the constructor's
        // parameter order.
        return GoodsMeasureModifySceneParamTO(
            surrogate.printOrderKitchen,
            surrogate.confirmedItems,
            surrogate.unmade
        )
    }
}
