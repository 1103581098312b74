/*
 * Converts ModifyAndAcceptSceneParam to and from any kotlinx.serialization format through a
 * private serializable surrogate that mirrors its six fields. Encoding copies the param's getters
 * into the surrogate and hands it to the surrogate's generated serializer. Decoding runs that
 * serializer first, then builds the param from the surrogate's fields.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import kotlinx.serialization.Contextual
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.ModifyAndAcceptSceneParam
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPrintKitchenOperateTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ModifyAndAcceptSceneParamSerializer : KSerializer<ModifyAndAcceptSceneParam> {
    /**
     * The wire shape, including field names, comes from the surrogate rather than the param class.
     */
    override val descriptor: SerialDescriptor
        get() = ModifyAndAcceptSceneParamSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ModifyAndAcceptSceneParam) {
        // The surrogate's names drop the is prefix of the boolean getters, so isNeedCheck is
        // written as needCheck.
        val surrogate = ModifyAndAcceptSceneParamSerialSurrogate(
            printOrderedOrder = value.isPrintOrderedOrder,
            printOrderKitchen = value.isPrintOrderKitchen,
            excessRuleType = value.excessRuleType,
            orderPrintKitchenOperateTOs = value.orderPrintKitchenOperateTOs,
            needCheck = value.isNeedCheck,
            confirmedItems = value.confirmedItems
        )
        ModifyAndAcceptSceneParamSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): ModifyAndAcceptSceneParam {
        val surrogate = ModifyAndAcceptSceneParamSerialSurrogate.serializer().deserialize(decoder)
        // The arguments are positional, so their order must match the constructor's parameters.
        return ModifyAndAcceptSceneParam(
            surrogate.printOrderedOrder,
            surrogate.printOrderKitchen,
            surrogate.excessRuleType,
            surrogate.orderPrintKitchenOperateTOs,
            surrogate.needCheck,
            surrogate.confirmedItems
        )
    }

    /**
     * The defaults fill fields missing from the input, so a missing excessRuleType decodes as 0
     * and missing lists decode as null. The list elements need a contextual serializer for
     * OrderPrintKitchenOperateTO registered in the format's module.
     */
    @Serializable
    private data class ModifyAndAcceptSceneParamSerialSurrogate(
        val printOrderedOrder: Boolean = false,
        val printOrderKitchen: Boolean = false,
        val excessRuleType: Int = 0,
        val orderPrintKitchenOperateTOs: List<@Contextual OrderPrintKitchenOperateTO>? = null,
        val needCheck: Boolean = false,
        val confirmedItems: List<Int>? = null
    )
}
