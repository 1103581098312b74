/*
 * Converts SubmitOrderSceneParamTO to and from serialized form by copying its six fields into a
 * private @Serializable surrogate data class and delegating to that surrogate's generated
 * serializer. serialize goes through writeParam and deserialize through readParam, and the
 * descriptor reuses the surrogate's, so the wire shape is exactly the surrogate's. OrderVipTO and
 * OrderPrintKitchenOperateTO are @Contextual, so the format's serializers module must supply
 * serializers for them.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.SubmitOrderSceneParamTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPrintKitchenOperateTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderVipTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SubmitOrderSceneParamSerializer : KSerializer<SubmitOrderSceneParamTO> {
    /**
     * Must stay the surrogate's descriptor, since both directions encode and decode the surrogate.
     */
    override val descriptor: SerialDescriptor get() = SubmitOrderSceneParamTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: SubmitOrderSceneParamTO) = writeParam(encoder, value)

    override fun deserialize(decoder: Decoder): SubmitOrderSceneParamTO = readParam(decoder)

    /**
     * 序列化代理，字段与 SubmitOrderSceneParamTO 一一对应。
     */
    @SerialName("ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request.SubmitOrderSceneParamTOSerializer.SubmitOrderSceneParamTOSerialSurrogate")
    @Serializable
    private data class SubmitOrderSceneParamTOSerialSurrogate(
        val isPrintCustomerOrder: Boolean = false,
        val isPrintKitchenOrder: Boolean = false,
        val excessRuleType: Int = 0,
        val orderVip: @Contextual OrderVipTO? = null,
        val orderPrintKitchenOperateTOs: List<@Contextual OrderPrintKitchenOperateTO>? = null,
        val confirmedItems: List<Int>? = null
    )

    private fun readParam(decoder: Decoder): SubmitOrderSceneParamTO {
        // Fields absent from the input take the surrogate defaults; input with only excessRuleType
        // 2 yields both print flags false and null vip, operations and items.
        val surrogate = SubmitOrderSceneParamTOSerialSurrogate.serializer().deserialize(decoder)
        // Arguments are positional, so their order must match the SubmitOrderSceneParamTO
        // constructor; the two Booleans would swap silently if it did not.
        return SubmitOrderSceneParamTO(
            surrogate.isPrintCustomerOrder,
            surrogate.isPrintKitchenOrder,
            surrogate.excessRuleType,
            surrogate.orderVip,
            surrogate.orderPrintKitchenOperateTOs,
            surrogate.confirmedItems
        )
    }

    private fun writeParam(encoder: Encoder, value: SubmitOrderSceneParamTO) {
        // Named arguments make this direction independent of field order.
        val surrogate = SubmitOrderSceneParamTOSerialSurrogate(
            isPrintCustomerOrder = value.isIsPrintCustomerOrder,
            isPrintKitchenOrder = value.isIsPrintKitchenOrder,
            excessRuleType = value.excessRuleType,
            orderVip = value.orderVip,
            orderPrintKitchenOperateTOs = value.orderPrintKitchenOperateTOs,
            confirmedItems = value.confirmedItems
        )
        SubmitOrderSceneParamTOSerialSurrogate.serializer().serialize(encoder, surrogate)
    }
}
