package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OpenTableRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.DepositPrePayTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.InterimAuthInfoTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTableTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderVipTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OpenTableRequestSerializer : KSerializer<OpenTableRequest> {

    // Serializable mirror of OpenTableRequest; every field is optional and falls back to its default.
    @Serializable
    private data class OpenTableRequestSerialSurrogate(
        val orderTable: @Contextual OrderTableTO? = null,
        val depositPrePayTO: @Contextual DepositPrePayTO? = null,
        val orderVip: @Contextual OrderVipTO? = null,
        val interimAuth: @Contextual InterimAuthInfoTO? = null,
        val commissionIds: List<Long>? = null,
        val includeMandatoryDishes: Boolean = false,
        val setDefaultCommission: Boolean = false,
        val extraMap: Map<String, String>? = null,
    )

    override val descriptor: SerialDescriptor = OpenTableRequestSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OpenTableRequest) {
        val surrogate = OpenTableRequestSerialSurrogate(
            orderTable = value.orderTable,
            depositPrePayTO = value.depositPrePayTO,
            orderVip = value.orderVip,
            interimAuth = value.interimAuth,
            commissionIds = value.commissionIds,
            includeMandatoryDishes = value.isIncludeMandatoryDishes,
            setDefaultCommission = value.isSetDefaultCommission,
            extraMap = value.extraMap,
        )
        OpenTableRequestSerialSurrogate.serializer().serialize(encoder, surrogate)
    }

    override fun deserialize(decoder: Decoder): OpenTableRequest {
        val surrogate = OpenTableRequestSerialSurrogate.serializer().deserialize(decoder)
        // Positional: the order follows the OpenTableRequest constructor.
        return OpenTableRequest(
            surrogate.orderTable,
            surrogate.depositPrePayTO,
            surrogate.orderVip,
            surrogate.interimAuth,
            surrogate.commissionIds,
            surrogate.includeMandatoryDishes,
            surrogate.setDefaultCommission,
            surrogate.extraMap
        )
    }
}
