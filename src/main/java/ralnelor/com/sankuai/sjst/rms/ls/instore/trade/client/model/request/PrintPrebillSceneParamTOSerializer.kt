/*
 * Converts PrintPrebillSceneParamTO to and from kotlinx.serialization formats through a private
 * serializable surrogate; encode copies continueLock and confirmedItems into it, and decode builds
 * a new object from its fields.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.PrintPrebillSceneParamTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PrintPrebillSceneParamTOSerializer : KSerializer<PrintPrebillSceneParamTO> {
    /**
     * An absent continueLock decodes as 0 and an absent confirmedItems as null, so a missing list
     * and an explicit null look the same after decoding.
     */
    @Serializable
    private data class PrintPrebillSceneParamTOSerialSurrogate(
        val continueLock: Int = 0,
        val confirmedItems: List<Int>? = null,
    )

    override fun deserialize(decoder: Decoder): PrintPrebillSceneParamTO = decode(decoder)

    override fun serialize(encoder: Encoder, value: PrintPrebillSceneParamTO) = encode(encoder, value)

    /**
     * Same descriptor as the surrogate, which keeps the declared shape consistent with what encode
     * writes.
     */
    override val descriptor: SerialDescriptor
        get() = PrintPrebillSceneParamTOSerialSurrogate.serializer().descriptor

    fun encode(encoder: Encoder, value: PrintPrebillSceneParamTO) =
        PrintPrebillSceneParamTOSerialSurrogate.serializer().serialize(
            encoder,
            PrintPrebillSceneParamTOSerialSurrogate(value.continueLock, value.confirmedItems))

    fun decode(decoder: Decoder): PrintPrebillSceneParamTO {
        val surrogate = PrintPrebillSceneParamTOSerialSurrogate.serializer().deserialize(decoder)
        // Values are passed by position, so the constructor must keep continueLock before
        // confirmedItems.
        return PrintPrebillSceneParamTO(surrogate.continueLock, surrogate.confirmedItems)
    }
}
