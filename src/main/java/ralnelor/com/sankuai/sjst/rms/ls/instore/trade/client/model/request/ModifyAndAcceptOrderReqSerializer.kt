/*
 * Serializes ModifyAndAcceptOrderReq with kotlinx.serialization by copying it into a private
 * @Serializable surrogate and back, so the Java request class needs no annotations of its own.
 * Encoding reads taskId, order and sceneParam into the surrogate, and decoding rebuilds the
 * request through its three-argument constructor.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import kotlinx.serialization.Contextual
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.ModifyAndAcceptOrderReq
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.ModifyAndAcceptSceneParam
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object ModifyAndAcceptOrderReqSerializer : KSerializer<ModifyAndAcceptOrderReq> {
    /**
     * Taken from the surrogate, so the schema a format sees always matches the fields that encode
     * writes and decode reads.
     */
    override val descriptor: SerialDescriptor
        get() = ModifyAndAcceptOrderReqSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, `value`: ModifyAndAcceptOrderReq) {
        encode(encoder, value)
    }

    override fun deserialize(decoder: Decoder): ModifyAndAcceptOrderReq = decode(decoder)

    private fun encode(encoder: Encoder, `value`: ModifyAndAcceptOrderReq) {
        ModifyAndAcceptOrderReqSerialSurrogate.serializer()
            .serialize(encoder,
            ModifyAndAcceptOrderReqSerialSurrogate(
                value.taskId, value.order, value.sceneParam)
            )
    }

    private fun decode(decoder: Decoder): ModifyAndAcceptOrderReq {
        val surrogate =
            ModifyAndAcceptOrderReqSerialSurrogate.serializer().deserialize(decoder)
        // Argument order must match the request constructor's parameters: taskId, then order, then
        // sceneParam.
        return ModifyAndAcceptOrderReq(
            surrogate.taskId,
            surrogate.order,
            surrogate.sceneParam
        )
    }

    @Serializable
    private data class ModifyAndAcceptOrderReqSerialSurrogate(
        public val taskId: Long = 0L,
        public val order: @Contextual OrderTO? = null,
        public val sceneParam: @Contextual ModifyAndAcceptSceneParam? = null,
    )
}
