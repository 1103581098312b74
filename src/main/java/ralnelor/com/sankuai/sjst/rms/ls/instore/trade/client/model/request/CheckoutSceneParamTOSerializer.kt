/*
 * Serializes CheckoutSceneParamTO through a private @Serializable surrogate class. serialize
 * copies the six fields of the value into a surrogate and encodes it. deserialize decodes a
 * surrogate and passes its fields to the CheckoutSceneParamTO constructor. The descriptor comes
 * from the surrogate, so the surrogate's field names and defaults define the encoded form.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.CheckoutSceneParamTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 结账场景参数的序列化器，经由代理类读写
 */
object CheckoutSceneParamTOSerializer : KSerializer<CheckoutSceneParamTO> {

    /**
     * Fields missing from the input decode to these defaults: false for the flags, a null list,
     * and zero for the amount and the codes.
     */
    @Serializable
    private data class CheckoutSceneParamTOSerialSurrogate(
        /**
         * 是否打印结账单
         */
        val printCheckout: Boolean = false,
        /**
         * 待确认的菜品
         */
        val confirmedItems: MutableList<Int>? = null,
        /**
         * 是否要免单
         */
        val isFreeCharge: Boolean = false,
        /**
         * 找零金额
         */
        val changeAmount: Long = 0,
        /**
         * 找零支付方式
         */
        val changeOddPayType: Int = 0,
        /**
         * 清台状态
         */
        val toClearTable: Int = 0
    )

    /**
     * Using the surrogate's descriptor keeps the declared schema matched to what serialize writes
     * and deserialize reads.
     */
    override val descriptor: SerialDescriptor = CheckoutSceneParamTOSerialSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): CheckoutSceneParamTO {
        val surrogate = decoder.decodeSerializableValue(CheckoutSceneParamTOSerialSurrogate.serializer())
        // Arguments go by position, so their order must match the constructor's parameter order.
        return CheckoutSceneParamTO(
            surrogate.printCheckout,
            surrogate.confirmedItems,
            surrogate.isFreeCharge,
            surrogate.changeAmount,
            surrogate.changeOddPayType,
            surrogate.toClearTable,
        )
    }

    override fun serialize(encoder: Encoder, value: CheckoutSceneParamTO) {
        // The getters isPrintCheckout and isIsFreeCharge map to the surrogate keys printCheckout
        // and isFreeCharge.
        encoder.encodeSerializableValue(
            CheckoutSceneParamTOSerialSurrogate.serializer(),
            CheckoutSceneParamTOSerialSurrogate(
                printCheckout = value.isPrintCheckout,
                confirmedItems = value.confirmedItems,
                isFreeCharge = value.isIsFreeCharge,
                changeAmount = value.changeAmount,
                changeOddPayType = value.changeOddPayType,
                toClearTable = value.toClearTable,
            )
        )
    }

}
