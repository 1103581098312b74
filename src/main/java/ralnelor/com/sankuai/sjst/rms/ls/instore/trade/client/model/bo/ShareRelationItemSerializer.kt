/*
 * Serializes ShareRelationItem by copying no, name and type into a private surrogate and encoding
 * that. It rebuilds an item from a decoded surrogate through the three-argument constructor.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.bo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.ShareRelationItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ShareRelationItemSerializer : KSerializer<ShareRelationItem> {
    override val descriptor: SerialDescriptor
        get() = ShareRelationItemSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ShareRelationItem) {
        val surrogate = ShareRelationItemSerialSurrogate(
            no = value.no, name = value.name, type = value.type
        )
        ShareRelationItemSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): ShareRelationItem {
        val surrogate = ShareRelationItemSerialSurrogate.serializer().deserialize(decoder)
        return ShareRelationItem(surrogate.no, surrogate.name, surrogate.type)
    }

    /**
     * Defaults apply when a field is missing from the input: no and name decode as null and type
     * as 0, so an empty object yields ShareRelationItem(null, null, 0).
     */
    @Serializable
    private data class ShareRelationItemSerialSurrogate(
        val no: String? = null,
        val name: String? = null,
        val type: Int = 0
    )
}
