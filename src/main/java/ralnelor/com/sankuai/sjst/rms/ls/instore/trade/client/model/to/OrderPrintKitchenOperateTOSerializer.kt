/*
 * Bridges OrderPrintKitchenOperateTO to kotlinx.serialization through a private serializable
 * surrogate. serialize copies no and printOrderKitchen into the surrogate, and deserialize reads
 * them back into the constructor. The surrogate's descriptor and encoding therefore define the
 * format.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPrintKitchenOperateTO

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OrderPrintKitchenOperateTOSerializer : KSerializer<OrderPrintKitchenOperateTO> {
    /**
     * The defaults let decoding succeed when a field is absent: a missing no becomes null and a
     * missing printOrderKitchen becomes 0.
     */
    @Serializable
    private data class OrderPrintKitchenOperateTOSerialSurrogate(
        val no: String? = null,
        val printOrderKitchen: Int = 0,
    )

    override val descriptor: SerialDescriptor
        get() = OrderPrintKitchenOperateTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OrderPrintKitchenOperateTO) {
        OrderPrintKitchenOperateTOSerialSurrogate.serializer().serialize(encoder, OrderPrintKitchenOperateTOSerialSurrogate(
            no = value.no,
            printOrderKitchen = value.printOrderKitchen,
        ))
    }

    override fun deserialize(decoder: Decoder): OrderPrintKitchenOperateTO {
        val surrogate = OrderPrintKitchenOperateTOSerialSurrogate.serializer().deserialize(decoder)
        // The arguments are positional, so they must stay in the constructor's parameter order.
        return OrderPrintKitchenOperateTO(
            surrogate.no,
            surrogate.printOrderKitchen,
        )
    }
}
