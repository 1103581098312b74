package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.PayMethodVO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.SubPayMethodVO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PayMethodVOSerializer : KSerializer<PayMethodVO> {

    // Serializable mirror of PayMethodVO; every field is optional and falls back to its default.
    @Serializable
    private data class PayMethodVOSerialSurrogate(
        val payMethodId: Int = 0,
        val payType: Int = 0,
        val name: String? = null,
        val desc: String? = null,
        val canInvoice: Boolean = false,
        val custom: Boolean = false,
        val paymentForm: Int = 0,
        val monetaryUnit: String? = null,
        val monetaryCode: String? = null,
        val monetarySymbol: String? = null,
        val exchangeRate: Long = 0L,
        val canChange: Boolean = false,
        val voucherGroup: Boolean = false,
        val subPayMethods: List<@Contextual SubPayMethodVO>? = null,
    )

    override val descriptor: SerialDescriptor = PayMethodVOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: PayMethodVO) {
        val surrogate = PayMethodVOSerialSurrogate(
            payMethodId = value.payMethodId,
            payType = value.payType,
            name = value.name,
            desc = value.desc,
            canInvoice = value.isCanInvoice,
            custom = value.isCustom,
            paymentForm = value.paymentForm,
            monetaryUnit = value.monetaryUnit,
            monetaryCode = value.monetaryCode,
            monetarySymbol = value.monetarySymbol,
            exchangeRate = value.exchangeRate,
            canChange = value.isCanChange,
            voucherGroup = value.isVoucherGroup,
            subPayMethods = value.subPayMethods,
        )
        PayMethodVOSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): PayMethodVO {
        val surrogate = PayMethodVOSerialSurrogate.serializer().deserialize(decoder)
        // Positional: the order follows the PayMethodVO constructor.
        return PayMethodVO(
            surrogate.payMethodId,
            surrogate.payType,
            surrogate.name,
            surrogate.desc,
            surrogate.canInvoice,
            surrogate.custom,
            surrogate.paymentForm,
            surrogate.monetaryUnit,
            surrogate.monetaryCode,
            surrogate.monetarySymbol,
            surrogate.exchangeRate,
            surrogate.canChange,
            surrogate.voucherGroup,
            surrogate.subPayMethods
        )
    }
}
