package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.BasePriceTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object BasePriceTOSerializer : KSerializer<BasePriceTO> {

    // Serializable mirror of BasePriceTO; every field is optional and falls back to its default.
    @Serializable
    private data class BasePriceTOSerialSurrogate(
        val amount: Long = 0L,
        val receivable: Long = 0L,
        val payed: Long = 0L,
        val serviceFeeAmountBeforeDiscount: Long = 0L,
        val serviceFeeAmountAfterDiscount: Long = 0L,
        val goodsAmountBeforeDiscount: Long = 0L,
        val goodsAmountAfterDiscount: Long = 0L,
        val reductionBasePrice: Long = 0L,
        val changeOddment: Long = 0L,
        val memberAmount: Long = 0L,
        val autoOddmentAmount: Long = 0L,
    )

    override val descriptor: SerialDescriptor = BasePriceTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: BasePriceTO) {
        val surrogate = BasePriceTOSerialSurrogate(
            amount = value.amount,
            receivable = value.receivable,
            payed = value.payed,
            serviceFeeAmountBeforeDiscount = value.serviceFeeAmountBeforeDiscount,
            serviceFeeAmountAfterDiscount = value.serviceFeeAmountAfterDiscount,
            goodsAmountBeforeDiscount = value.goodsAmountBeforeDiscount,
            goodsAmountAfterDiscount = value.goodsAmountAfterDiscount,
            reductionBasePrice = value.reductionBasePrice,
            changeOddment = value.changeOddment,
            memberAmount = value.memberAmount,
            autoOddmentAmount = value.autoOddmentAmount,
        )
        BasePriceTOSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): BasePriceTO {
        val surrogate = BasePriceTOSerialSurrogate.serializer().deserialize(decoder)
        // Positional: the order follows the BasePriceTO constructor.
        return BasePriceTO(
            surrogate.amount,
            surrogate.receivable,
            surrogate.payed,
            surrogate.serviceFeeAmountBeforeDiscount,
            surrogate.serviceFeeAmountAfterDiscount,
            surrogate.goodsAmountBeforeDiscount,
            surrogate.goodsAmountAfterDiscount,
            surrogate.reductionBasePrice,
            surrogate.changeOddment,
            surrogate.memberAmount,
            surrogate.autoOddmentAmount
        )
    }
}
