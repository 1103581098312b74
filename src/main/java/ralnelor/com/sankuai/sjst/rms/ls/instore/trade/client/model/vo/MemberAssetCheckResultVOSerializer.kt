/*
 * Converts MemberAssetCheckResultVO to and from kotlinx.serialization formats through a private
 * surrogate holding its changed-order flag and fail-type code. Encoding copies both values into
 * the surrogate and serializes it. Decoding reads a surrogate and builds a new VO with the
 * two-argument constructor. The descriptor is the surrogate's, so formats see the surrogate's
 * field names.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.MemberAssetCheckResultVO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * 序列化器 - MemberAssetCheckResultVO
 */
internal object MemberAssetCheckResultVOSerializer : KSerializer<MemberAssetCheckResultVO> {
    override val descriptor: SerialDescriptor
        get() = MemberAssetCheckResultVOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: MemberAssetCheckResultVO) {
        encodeValue(encoder, value)
    }

    override fun deserialize(decoder: Decoder): MemberAssetCheckResultVO {
        return decodeValue(decoder)
    }

    fun encodeValue(encoder: Encoder, value: MemberAssetCheckResultVO) {
        val surrogate = MemberAssetCheckResultVOSerialSurrogate(
            orderHasChanged = value.isOrderHasChanged,
            checkFailType = value.getCheckFailType()
        )
        MemberAssetCheckResultVOSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    fun decodeValue(decoder: Decoder): MemberAssetCheckResultVO {
        val surrogate = MemberAssetCheckResultVOSerialSurrogate.serializer().deserialize(decoder)
        // Arguments are positional, so this order has to match the constructor's parameter order.
        return MemberAssetCheckResultVO(
            surrogate.orderHasChanged,
            surrogate.checkFailType
        )
    }

    /**
     * Missing keys decode as false and 0, so an empty object yields an unchanged order with fail
     * type 0.
     */
    @Serializable
    private data class MemberAssetCheckResultVOSerialSurrogate(
        val orderHasChanged: Boolean = false,
        val checkFailType: Int = 0,
    )
}
