/*
 * Serializes ShareConflictResult through a private surrogate. serialize copies conflictMap into
 * the surrogate and writes it with the surrogate's generated serializer. deserialize reads a
 * surrogate back and passes its map to the ShareConflictResult constructor, so both directions use
 * the surrogate's descriptor.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.bo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.ShareConflictResult
import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.ShareRelationItem
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ShareConflictResultSerializer : KSerializer<ShareConflictResult> {
    override val descriptor: SerialDescriptor
        get() = ShareConflictResultSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ShareConflictResult) {
        val surrogate = ShareConflictResultSerialSurrogate(value.conflictMap)
        ShareConflictResultSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): ShareConflictResult {
        val surrogate = ShareConflictResultSerialSurrogate.serializer().deserialize(decoder)
        return ShareConflictResult(surrogate.conflictMap)
    }

    @Serializable
    private data class ShareConflictResultSerialSurrogate(
        val conflictMap: Map<@Contextual ShareRelationItem, List<@Contextual ShareRelationItem>>? = null
    )
}
