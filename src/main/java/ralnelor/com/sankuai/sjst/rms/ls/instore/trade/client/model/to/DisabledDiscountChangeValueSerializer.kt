/*
 * Converts DisabledDiscountChangeValue to and from kotlinx.serialization formats through a private
 * serializable surrogate. Encoding copies the value's seven properties into the surrogate and lets
 * the surrogate's generated serializer write them. Decoding reads a surrogate the same way and
 * then rebuilds the value from its fields by position.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsSimpleInfo
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DisabledDiscountChangeValueSerializer : KSerializer<DisabledDiscountChangeValue> {
    /**
     * The wire schema, including field names, is the surrogate's, so the value's isIsPartlyDisable
     * is written under the name isPartlyDisable.
     */
    override val descriptor: SerialDescriptor get() = DisabledDiscountChangeValueSerialSurrogate.serializer().descriptor
    override fun serialize(encoder: Encoder, value: DisabledDiscountChangeValue) {
        // Arguments are matched by position. discountMode and subDiscountMode share a type, as do
        // removedGoods and recoverGoods, so swapping either pair would still compile and silently
        // exchange their data.
        DisabledDiscountChangeValueSerialSurrogate.serializer().serialize(encoder, DisabledDiscountChangeValueSerialSurrogate(
        value.title, value.isIsPartlyDisable, value.discountMode, value.subDiscountMode, value.discountNos, value.removedGoods, value.recoverGoods
        ))
    }
    override fun deserialize(decoder: Decoder): DisabledDiscountChangeValue {
        val surrogate = DisabledDiscountChangeValueSerialSurrogate.serializer().deserialize(decoder)
        return DisabledDiscountChangeValue(
            surrogate.title, surrogate.isPartlyDisable, surrogate.discountMode, surrogate.subDiscountMode, surrogate.discountNos, surrogate.removedGoods, surrogate.recoverGoods
        )
    }
    /**
     * Fields missing from the input take these defaults. For example, a payload holding only title
     * decodes with isPartlyDisable false, both modes 0 and the lists null. The GoodsSimpleInfo
     * lists need a contextual serializer registered in the format's module.
     */
    @kotlinx.serialization.Serializable
    private data class DisabledDiscountChangeValueSerialSurrogate(
        val title: kotlin.String? = null, val isPartlyDisable: kotlin.Boolean = false, val discountMode: kotlin.Int = 0, val subDiscountMode: kotlin.Int = 0, val discountNos: kotlin.collections.List<kotlin.String>? = null, val removedGoods: kotlin.collections.List<@Contextual GoodsSimpleInfo>? = null, val recoverGoods: kotlin.collections.List<@Contextual GoodsSimpleInfo>? = null, 
    )
}
