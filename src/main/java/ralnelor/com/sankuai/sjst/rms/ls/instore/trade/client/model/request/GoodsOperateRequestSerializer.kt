package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.GoodsOperateRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsOperateSceneParamTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsOperateTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderGoodsTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object GoodsOperateRequestSerializer : KSerializer<GoodsOperateRequest> {

    // Serializable mirror of GoodsOperateRequest; every field is optional and falls back to its default.
    @Serializable
    private data class GoodsOperateRequestSerialSurrogate(
        val orderId: String? = null,
        val orderVersion: Int = 0,
        val reason: String? = null,
        val dishList: List<@Contextual GoodsOperateTO>? = null,
        val breakageType: Int = 0,
        val refundDiscountDish: Int = 0,
        val exchangeGoodsList: List<@Contextual OrderGoodsTO>? = null,
        val sceneParam: @Contextual GoodsOperateSceneParamTO? = null,
        val extraMap: Map<String, String>? = null,
    )

    override val descriptor: SerialDescriptor = GoodsOperateRequestSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: GoodsOperateRequest) {
        val surrogate = GoodsOperateRequestSerialSurrogate(
            orderId = value.orderId,
            orderVersion = value.orderVersion,
            reason = value.reason,
            dishList = value.dishList,
            breakageType = value.breakageType,
            refundDiscountDish = value.refundDiscountDish,
            exchangeGoodsList = value.exchangeGoodsList,
            sceneParam = value.sceneParam,
            extraMap = value.extraMap,
        )
        GoodsOperateRequestSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): GoodsOperateRequest {
        val surrogate = GoodsOperateRequestSerialSurrogate.serializer().deserialize(decoder)
        // Positional: the order follows the GoodsOperateRequest constructor.
        return GoodsOperateRequest(
            surrogate.orderId,
            surrogate.orderVersion,
            surrogate.reason,
            surrogate.dishList,
            surrogate.breakageType,
            surrogate.refundDiscountDish,
            surrogate.exchangeGoodsList,
            surrogate.sceneParam,
            surrogate.extraMap
        )
    }
}
