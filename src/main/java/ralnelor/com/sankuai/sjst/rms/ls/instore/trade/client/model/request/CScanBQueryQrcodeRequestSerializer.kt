/*
 * Converts CScanBQueryQrcodeRequest to and from a private @Serializable surrogate that holds the
 * same six fields. serialize and deserialize pass straight to encodeRequest and decodeRequest. The
 * descriptor is the surrogate's generated one, so the encoded shape always matches the surrogate
 * class.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.CScanBQueryQrcodeRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CScanBQueryQrcodeRequestSerializer : KSerializer<CScanBQueryQrcodeRequest> {

  /**
   * When a field is missing on decode, these defaults fill it in: null for the strings and the
   * map, zero for the numbers.
   */
  @Serializable
  private data class CScanBQueryQrcodeRequestSerialSurrogate(
    val orderId: String? = null,
    val orderVersion: Int = 0,
    val amount: Long = 0,
    val qrCodeType: Int = 0,
    val tableNum: String? = null,
    val extraMap: Map<String, String>? = null,
  )

  override fun serialize(encoder: Encoder, value: CScanBQueryQrcodeRequest) {
    encodeRequest(encoder, value)
  }

  override fun deserialize(decoder: Decoder): CScanBQueryQrcodeRequest {
    return decodeRequest(decoder)
  }

  override val descriptor: SerialDescriptor
    get() = CScanBQueryQrcodeRequestSerialSurrogate.serializer().descriptor

  fun encodeRequest(encoder: Encoder, value: CScanBQueryQrcodeRequest) {
    // Positional arguments, so their order must match the surrogate's declared field order.
    val surrogate = CScanBQueryQrcodeRequestSerialSurrogate(
      value.orderId,
      value.orderVersion,
      value.amount,
      value.qrCodeType,
      value.tableNum,
      value.extraMap
    )
    CScanBQueryQrcodeRequestSerialSurrogate.serializer().serialize(encoder, surrogate)
  }

  fun decodeRequest(decoder: Decoder): CScanBQueryQrcodeRequest {
    val surrogate = CScanBQueryQrcodeRequestSerialSurrogate.serializer().deserialize(decoder)
    // Also positional, so this relies on the request constructor taking these six values in this
    // order.
    return CScanBQueryQrcodeRequest(
      surrogate.orderId,
      surrogate.orderVersion,
      surrogate.amount,
      surrogate.qrCodeType,
      surrogate.tableNum,
      surrogate.extraMap
    )
  }

}
