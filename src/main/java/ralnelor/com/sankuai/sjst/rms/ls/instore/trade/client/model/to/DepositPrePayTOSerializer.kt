/*
 * Converts DepositPrePayTO to and from a serialized form by copying its four fields onto a private
 * @Serializable surrogate and letting that surrogate's generated serializer do the actual encoding
 * and decoding.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.DepositPrePayTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes [DepositPrePayTO] by copying it to and from a serializable surrogate.
 */
object DepositPrePayTOSerializer : KSerializer<DepositPrePayTO> {
    /**
     * Returns the surrogate's descriptor, so the format sees the same structure that serialize and
     * deserialize actually write and read.
     */
    override val descriptor: SerialDescriptor
        get() = DepositPrePayTOSerialSurrogate.serializer().descriptor

    override fun serialize(
        encoder: Encoder,
        value: DepositPrePayTO,
    ) {
        DepositPrePayTOSerialSurrogate.serializer().serialize(
            encoder,
            DepositPrePayTOSerialSurrogate(
                depositId = value.depositId,
                payed = value.payed,
                balance = value.balance,
                extraMap = value.extraMap,
            ),
        )
    }

    override fun deserialize(decoder: Decoder): DepositPrePayTO {
        // Decodes the whole surrogate first, then builds the model from its fields by name.
        val surrogate = DepositPrePayTOSerialSurrogate.serializer().deserialize(decoder)
        return DepositPrePayTO(
            depositId = surrogate.depositId,
            payed = surrogate.payed,
            balance = surrogate.balance,
            extraMap = surrogate.extraMap,
        )
    }

    /**
     * Fields missing from the input decode to these defaults: an absent depositId or extraMap
     * becomes null, and an absent payed or balance becomes 0.
     */
    @Serializable
    private data class DepositPrePayTOSerialSurrogate(
        val depositId: String? = null,
        val payed: Long = 0,
        val balance: Long = 0,
        val extraMap: Map<String, String>? = null,
    )
}
