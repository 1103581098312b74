/*
 * Bridges GoodsOperateSceneParamTO into kotlinx.serialization. serialize copies its four fields
 * into a private @Serializable surrogate and hands that to the surrogate's generated serializer.
 * deserialize decodes a surrogate and rebuilds the TO from it. Because the descriptor is the
 * surrogate's, any format sees exactly the surrogate's field names and types.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsOperateSceneParamTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object GoodsOperateSceneParamTOSerializer : KSerializer<GoodsOperateSceneParamTO> {
    /**
     * These defaults mean that input missing a key decodes to a null confirmedItems, or to 0 for
     * any of the three Int fields.
     */
    @Serializable
    private data class GoodsOperateSceneParamTOSerialSurrogate(
        val confirmedItems: List<Int>? = null,
        val printReceipt: Int = 0,
        val batchOperateType: Int = 0,
        val isCancel: Int = 0
    )

    override val descriptor: SerialDescriptor
        get() = GoodsOperateSceneParamTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: GoodsOperateSceneParamTO) {
        GoodsOperateSceneParamTOSerialSurrogate.serializer().serialize(encoder, GoodsOperateSceneParamTOSerialSurrogate(
            confirmedItems = value.confirmedItems,
            printReceipt = value.printReceipt,
            batchOperateType = value.batchOperateType,
            isCancel = value.isCancel
        ))
    }

    override fun deserialize(decoder: Decoder): GoodsOperateSceneParamTO {
        val surrogate = GoodsOperateSceneParamTOSerialSurrogate.serializer().deserialize(decoder)
        // The arguments are positional, so their order must match the order of the TO
        // constructor's parameters.
        return GoodsOperateSceneParamTO(
            surrogate.confirmedItems,
            surrogate.printReceipt,
            surrogate.batchOperateType,
            surrogate.isCancel
        )
    }
}
