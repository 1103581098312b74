/*
 * Converts the Java transfer object to and from any kotlinx.serialization format by copying its
 * three fields into a private data class and back. Encoding, decoding and the descriptor all come
 * from that class's generated serializer, so the serial shape is its field list.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.ComboSubRetreatBreakItemTO

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Serializes ComboSubRetreatBreakItemTO through a @Serializable surrogate data class.
public object ComboSubRetreatBreakItemTOSerializer : KSerializer<ComboSubRetreatBreakItemTO> {
    /**
     * When a field is absent from the input, decoding gives null for no and 0.0 for both counts.
     */
    @Serializable
    private data class ComboSubRetreatBreakItemTOSerialSurrogate(
        val no: String? = null,
        val retreatCount: Double = 0.0,
        val breakageCount: Double = 0.0,
    )

    override val descriptor get() = ComboSubRetreatBreakItemTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ComboSubRetreatBreakItemTO) {
        ComboSubRetreatBreakItemTOSerialSurrogate.serializer().serialize(encoder, ComboSubRetreatBreakItemTOSerialSurrogate(value.no, value.retreatCount, value.breakageCount))
    }

    override fun deserialize(decoder: Decoder): ComboSubRetreatBreakItemTO {
        val surrogate = ComboSubRetreatBreakItemTOSerialSurrogate.serializer().deserialize(decoder)
        // The arguments are positional, so they must keep the order of this constructor's
        // parameters.
        return ComboSubRetreatBreakItemTO(
            surrogate.no,
            surrogate.retreatCount,
            surrogate.breakageCount,
        )
    }
}
