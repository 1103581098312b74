/*
 * Converts SideRetreatItemTO to and from any kotlinx.serialization format by copying its three
 * fields into a private @Serializable surrogate and handing the work to the surrogate's generated
 * serializer. The descriptor, serialize and deserialize all go through that same surrogate
 * serializer, so the encoded shape is the surrogate's field list.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.SideRetreatItemTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 通过可序列化的代理类读写 SideRetreatItemTO
 */
public object SideRetreatItemTOSerializer : KSerializer<SideRetreatItemTO> {
    /**
     * If a field is absent from the input, the generated deserializer falls back to these
     * defaults, so a missing no decodes as null and missing counts decode as 0.0.
     */
    @Serializable
    private data class SideRetreatItemTOSerialSurrogate(
        public val no: String? = null,
        public val retreatCount: Double = 0.0,
        public val breakageCount: Double = 0.0,
    )

    override val descriptor: SerialDescriptor get() = SideRetreatItemTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, `value`: SideRetreatItemTO) {
        SideRetreatItemTOSerialSurrogate.serializer().serialize(encoder, SideRetreatItemTOSerialSurrogate(
            value.no, value.retreatCount, value.breakageCount))
    }

    override fun deserialize(decoder: Decoder): SideRetreatItemTO {
        val surrogate = SideRetreatItemTOSerialSurrogate.serializer().deserialize(decoder)
        // Arguments are passed by position, so this relies on SideRetreatItemTO's constructor
        // taking no, retreatCount and breakageCount in that order.
        return SideRetreatItemTO(surrogate.no, surrogate.retreatCount, surrogate.breakageCount)
    }
}
