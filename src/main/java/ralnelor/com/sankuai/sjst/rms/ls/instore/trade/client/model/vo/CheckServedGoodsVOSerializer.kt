/*
 * Serializes CheckServedGoodsVO through a private data class that holds its SKU name list and
 * force-checkout flag; serialize copies the VO into that class, and deserialize builds a new VO
 * from it.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.CheckServedGoodsVO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 自定义 KSerializer：借助可序列化的代理类读写 Java VO。
 */
object CheckServedGoodsVOSerializer : KSerializer<CheckServedGoodsVO> {

    /**
     * Missing fields decode as a null list and a false flag.
     */
    @Serializable
    private data class CheckServedGoodsVOSerialSurrogate(
        val skuNames: List<String>? = null,
        val canForceCheckout: Boolean = false,
    )

    /**
     * The descriptor comes from the surrogate, so it matches what is actually written.
     */
    override val descriptor: SerialDescriptor
        get() = CheckServedGoodsVOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: CheckServedGoodsVO) {
        CheckServedGoodsVOSerialSurrogate.serializer().serialize(
            encoder,
            CheckServedGoodsVOSerialSurrogate(value.skuNames, value.isCanForceCheckout),
        )
    }

    override fun deserialize(decoder: Decoder): CheckServedGoodsVO {
        val surrogate = CheckServedGoodsVOSerialSurrogate.serializer().deserialize(decoder)
        // Arguments are passed in surrogate order, with the names first and then the flag.
        return CheckServedGoodsVO(surrogate.skuNames, surrogate.canForceCheckout)
    }
}
