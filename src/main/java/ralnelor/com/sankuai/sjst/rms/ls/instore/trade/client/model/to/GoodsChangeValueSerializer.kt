/*
 * Converts GoodsChangeValue to and from the private GoodsChangeValueSerialSurrogate class, which
 * has the same four fields, so that the serializer generated by kotlinx.serialization defines the
 * encoded form. serialize copies the fields into a surrogate and delegates to it, and deserialize
 * does the reverse. Elements of removedGoods are marked @Contextual, so the format's serializers
 * module must supply a serializer for OrderItemSimpleInfo.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import kotlinx.serialization.Contextual
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsChangeValue
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderItemSimpleInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object GoodsChangeValueSerializer : KSerializer<GoodsChangeValue> {

    // Serializable stand-in that carries the fields of GoodsChangeValue
    @Serializable
    private data class GoodsChangeValueSerialSurrogate(
        val action: Int = 0,
        val addGoods: List<String>? = null,
        val removedGoods: List<@Contextual OrderItemSimpleInfo>? = null,
        val changedGoods: List<String>? = null
    )

    /**
     * Reuses the surrogate's descriptor so the declared schema matches exactly what serialize
     * writes.
     */
    override val descriptor: SerialDescriptor
        get() = GoodsChangeValueSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: GoodsChangeValue) {
        val surrogate = GoodsChangeValueSerialSurrogate(
            value.action,
            value.addGoods,
            value.removedGoods,
            value.changedGoods
        )
        GoodsChangeValueSerialSurrogate.serializer().serialize(encoder, surrogate)
    }


    override fun deserialize(decoder: Decoder): GoodsChangeValue {
        // A field that is absent from the input takes its default, which is 0 for action and null
        // for the lists.
        val surrogate = GoodsChangeValueSerialSurrogate.serializer().deserialize(decoder)
        return GoodsChangeValue(surrogate.action, surrogate.addGoods, surrogate.removedGoods, surrogate.changedGoods)
    }
}
