/*
 * Converts SubOrderTO to and from encoded form through a private @Serializable surrogate that
 * mirrors its six fields. serialize copies each field into a surrogate and hands it to the
 * surrogate's generated serializer. deserialize decodes a surrogate and builds a SubOrderTO from
 * it. The nested order types are @Contextual, so their serializers are looked up in the
 * serializers module at run time.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderBaseTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderDiscountTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPeopleTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderServiceFeeTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.SubOrderTO

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SubOrderTOSerializer : KSerializer<SubOrderTO> {
    /**
     * Reusing the surrogate's descriptor keeps the declared schema identical to what serialize
     * actually writes.
     */
    override val descriptor: SerialDescriptor
        get() = SubOrderTOSerialSurrogate.serializer().descriptor
    
    override fun serialize(encoder: Encoder, value: SubOrderTO) {
        SubOrderTOSerialSurrogate.serializer().serialize(
            encoder,
            SubOrderTOSerialSurrogate(
            base = value.base,
            discounts = value.discounts,
            pays = value.pays,
            people = value.people,
            serviceFees = value.serviceFees,
            extra = value.extra,
            )
        )
    }

    override fun deserialize(decoder: Decoder): SubOrderTO {
        val surrogate = SubOrderTOSerialSurrogate.serializer().deserialize(decoder)
        // Only the six surrogate fields are carried across, so any other SubOrderTO state is not
        // round-tripped.
        return SubOrderTO(
            base = surrogate.base,
            discounts = surrogate.discounts,
            pays = surrogate.pays,
            people = surrogate.people,
            serviceFees = surrogate.serviceFees,
            extra = surrogate.extra,
        )
    }
    
    /**
     * Every field defaults to null, so a missing key decodes as null instead of failing.
     */
    @Serializable
    private data class SubOrderTOSerialSurrogate(
    
        @Contextual val base: OrderBaseTO? = null,
        val discounts: MutableList<@Contextual OrderDiscountTO>? = null,
        val pays: MutableList<@Contextual OrderPayTO>? = null,
        val people: MutableList<@Contextual OrderPeopleTO>? = null,
        val serviceFees: MutableList<@Contextual OrderServiceFeeTO>? = null,
        val extra: String? = null,

    )
}
