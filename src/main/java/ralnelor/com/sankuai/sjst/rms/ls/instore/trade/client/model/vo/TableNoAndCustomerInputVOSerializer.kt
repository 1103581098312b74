/*
 * Serializes TableNoAndCustomerInputVO with kotlinx.serialization through a private surrogate that
 * holds tableNoAndCustomerInputType and isForce. Encoding copies both values from the VO into the
 * surrogate. Decoding rebuilds the VO from the surrogate's two values.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.TableNoAndCustomerInputVO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TableNoAndCustomerInputVOSerializer : KSerializer<TableNoAndCustomerInputVO> {
    /**
     * The descriptor comes from the surrogate, so the wire format is exactly the surrogate's two
     * fields.
     */
    override val descriptor: SerialDescriptor
        get() = TableNoAndCustomerInputVOSerialSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): TableNoAndCustomerInputVO = decodeValue(decoder)

    override fun serialize(encoder: Encoder, value: TableNoAndCustomerInputVO) = encodeValue(encoder, value)

    fun encodeValue(encoder: Encoder, value: TableNoAndCustomerInputVO) = TableNoAndCustomerInputVOSerialSurrogate.serializer().serialize(
        encoder,
        TableNoAndCustomerInputVOSerialSurrogate(
            tableNoAndCustomerInputType = value.tableNoAndCustomerInputType,
            isForce = value.isForce
        )
)

    fun decodeValue(decoder: Decoder): TableNoAndCustomerInputVO {
        val surrogate = TableNoAndCustomerInputVOSerialSurrogate.serializer().deserialize(decoder)
        // Values are passed by position, so this order must follow the constructor's parameter
        // order.
        return TableNoAndCustomerInputVO(
            surrogate.tableNoAndCustomerInputType,
            surrogate.isForce
        )
    }

    /**
     * Missing fields take these defaults, so an empty input object decodes to a VO with type 0 and
     * isForce false.
     */
    @Serializable
    private data class TableNoAndCustomerInputVOSerialSurrogate(
        val tableNoAndCustomerInputType: Int = 0,
        val isForce: Boolean = false
)
}
