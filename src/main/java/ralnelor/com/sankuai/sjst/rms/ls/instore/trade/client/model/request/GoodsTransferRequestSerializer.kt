package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.GoodsTransferRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsOperateTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OpenTableRequest
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object GoodsTransferRequestSerializer : KSerializer<GoodsTransferRequest> {

    // Serializable mirror of GoodsTransferRequest; every field is optional and falls back to its default.
    @Serializable
    private data class GoodsTransferRequestSerialSurrogate(
        val orderId: String? = null,
        val orderVersion: Int = 0,
        val targetTableId: Long = 0L,
        val targetOrderId: String? = null,
        val dishList: List<@Contextual GoodsOperateTO>? = null,
        val reason: String? = null,
        val transferCampaignRelatedGoods: Boolean = false,
        val openTableReq: @Contextual OpenTableRequest? = null,
        val confirmedItems: List<Int>? = null,
    )

    override val descriptor: SerialDescriptor = GoodsTransferRequestSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: GoodsTransferRequest) {
        val surrogate = GoodsTransferRequestSerialSurrogate(
            orderId = value.orderId,
            orderVersion = value.orderVersion,
            targetTableId = value.targetTableId,
            targetOrderId = value.targetOrderId,
            dishList = value.dishList,
            reason = value.reason,
            transferCampaignRelatedGoods = value.isTransferCampaignRelatedGoods,
            openTableReq = value.openTableReq,
            confirmedItems = value.confirmedItems,
        )
        GoodsTransferRequestSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): GoodsTransferRequest {
        val surrogate = GoodsTransferRequestSerialSurrogate.serializer().deserialize(decoder)
        // Positional: the order follows the GoodsTransferRequest constructor.
        return GoodsTransferRequest(
            surrogate.orderId,
            surrogate.orderVersion,
            surrogate.targetTableId,
            surrogate.targetOrderId,
            surrogate.dishList,
            surrogate.reason,
            surrogate.transferCampaignRelatedGoods,
            surrogate.openTableReq,
            surrogate.confirmedItems
        )
    }
}
