/*
 * Converts OrderGoodsTO to and from any kotlinx.serialization format by copying its fields into a
 * private @Serializable surrogate and letting the generated surrogate serializer do the encoding.
 * On write, serialize builds the surrogate from the object's getters. On read, deserialize decodes
 * a surrogate and passes its fields positionally to the OrderGoodsTO constructor. The descriptor
 * also comes from the surrogate, so the surrogate's property names, types and defaults define the
 * wire shape, and both directions must change together when a field is added.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import kotlinx.serialization.Contextual
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsAttrTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsPriceTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderGoodsTO

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Serializes OrderGoodsTO through a serializable surrogate with the same fields
object OrderGoodsTOSerializer: KSerializer<OrderGoodsTO> {

    @Serializable
    private data class OrderGoodsTOSerialSurrogate(
        val orderId: String? = null,
        val no: String? = null,
        val parentNo: String? = null,
        val skuId: Long = 0,
        val specs: String? = null,
        val unit: String? = null,
        val name: String? = null,
        val spuId: Long = 0,
        val isCombo: Boolean = false,
        val type: Int = 0,
        val isWeight: Boolean = false,
        val quantity: Double = 0.0,
        val mainQuantity: Double = 0.0, // 基本单位数量
        val goodsPrice: @Contextual GoodsPriceTO? = null,
        val attrs: List<@Contextual GoodsAttrTO>? = null,
        val remarks: List<String>? = null,
        val status: Int = 0,
        val isTemp: Boolean = false,
        val batchNo: String? = null,
        val source: Int = 0,
        val cateId: Long = 0,
        val subOrderId: String? = null,
        val unionGroup: String? = null,

        val mandatoryDish: Boolean = false,
        val orderTime: Long = 0,

        val atomicChannel: String? = null,
        val channelCateId: Long = 0,
        val poiId: Long = 0,
        val creator: Long = 0,
        val modifier: Long = 0,
        val createdTime: Long = 0,
        val modifyTime: Long = 0,

        val isMandatory: Boolean = false,
        val orderOperatorType: Int = 0,
        val packTargetNos: List<String>? = null,
        val extra: String? = null
    )

    /**
     * Reusing the surrogate's descriptor makes the declared element names and order match exactly
     * what serialize writes and deserialize reads.
     */
    override val descriptor: SerialDescriptor
        get() = OrderGoodsTOSerialSurrogate.serializer().descriptor


    override fun serialize(encoder: Encoder, value: OrderGoodsTO) {
        // The Boolean getters isIsCombo, isIsWeight, isIsTemp, isMandatoryDish and isIsMandatory
        // are written under the surrogate names isCombo, isWeight, isTemp, mandatoryDish and
        // isMandatory, which are the keys that appear in the encoded output.
        OrderGoodsTOSerialSurrogate.serializer().serialize(
            encoder,
            OrderGoodsTOSerialSurrogate(
                orderId = value.orderId,
                no = value.no,
                parentNo = value.parentNo,
                skuId = value.skuId,
                specs = value.specs,
                unit = value.unit,
                name = value.name,
                spuId = value.spuId,
                isCombo = value.isIsCombo,
                type = value.type,
                isWeight = value.isIsWeight,
                quantity = value.quantity,
                mainQuantity = value.mainQuantity,
                goodsPrice = value.goodsPrice,
                attrs = value.attrs,
                remarks = value.remarks,
                status = value.status,
                isTemp = value.isIsTemp,
                batchNo = value.batchNo,
                source = value.source,
                cateId = value.cateId,
                subOrderId = value.subOrderId,
                unionGroup = value.unionGroup,

                mandatoryDish = value.isMandatoryDish,
                orderTime = value.orderTime,

                atomicChannel = value.atomicChannel,
                channelCateId = value.channelCateId,
                poiId = value.poiId,
                creator = value.creator,
                modifier = value.modifier,
                createdTime = value.createdTime,
                modifyTime = value.modifyTime,

                isMandatory = value.isIsMandatory,
                orderOperatorType = value.orderOperatorType,
                packTargetNos = value.packTargetNos,
                extra = value.extra
            )
        )
    }

    override fun deserialize(decoder: Decoder): OrderGoodsTO {
        val s = OrderGoodsTOSerialSurrogate.serializer().deserialize(decoder)
        // The 36 arguments are positional, so their order must follow the OrderGoodsTO
        // constructor's parameter order. A reordering of neighbouring values of the same type,
        // such as creator, modifier, createdTime and modifyTime, would still compile and swap them
        // silently, because the compiler checks only types.
        return OrderGoodsTO(
            s.orderId,
            s.no,
            s.parentNo,
            s.skuId,
            s.specs,
            s.unit,
            s.name,
            s.spuId,
            s.isCombo,
            s.type,
            s.isWeight,
            s.quantity,
            s.mainQuantity,
            s.goodsPrice,
            s.attrs,
            s.remarks,
            s.status,
            s.isTemp,
            s.batchNo,
            s.source,
            s.cateId,
            s.subOrderId,
            s.unionGroup,

            s.mandatoryDish,
            s.orderTime,

            s.atomicChannel,
            s.channelCateId,
            s.poiId,
            s.creator,
            s.modifier,
            s.createdTime,
            s.modifyTime,

            s.isMandatory,
            s.orderOperatorType,
            s.packTargetNos,
            s.extra
        )
    }
}
