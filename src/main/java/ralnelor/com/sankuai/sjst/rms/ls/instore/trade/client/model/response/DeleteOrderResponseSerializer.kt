/*
 * Serializes DeleteOrderResponse by copying it into a private @Serializable surrogate and
 * delegating to that surrogate's generated serializer. The descriptor, encoding and decoding all
 * go through the surrogate. As a result, the boolean is written under the key success, not
 * isSuccess.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.DeleteOrderResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DeleteOrderResponseSerializer : KSerializer<DeleteOrderResponse> {
  override val descriptor: SerialDescriptor
    get() = DeleteOrderResponseSerialSurrogate.serializer().descriptor

  override fun deserialize(decoder: Decoder): DeleteOrderResponse = decodeResponse(decoder)

  override fun serialize(
    encoder: Encoder,
    value: DeleteOrderResponse,
  ) = encodeResponse(encoder, value)

  /**
   * 将[DeleteOrderResponse]编码成[Encoder].
   *
   * @param encoder 编码器.
   * @param value  struct类型的响应对象.
   */
  fun encodeResponse(
    encoder: Encoder,
    value: DeleteOrderResponse,
  ) {
    // Argument order must match the surrogate constructor: the flag first, then extraMap.
    val surrogatedValue =
      DeleteOrderResponseSerialSurrogate(
        value.isSuccess,
        value.extraMap,
      )
    DeleteOrderResponseSerialSurrogate.serializer().serialize(encoder, surrogatedValue)
  }

  /**
   * 将[Decoder]解析为[DeleteOrderResponse]的对象.
   *
   * @param decoder 解码器.
   * @return DeleteOrderResponse
   */
  fun decodeResponse(decoder: Decoder): DeleteOrderResponse {
    val decodedValue = DeleteOrderResponseSerialSurrogate.serializer().deserialize(decoder)
    // Because of the surrogate defaults, JSON input containing only extraMap {"k":"v"} decodes to
    // success false and extraMap {k=v}. Empty input decodes to false and null.
    return DeleteOrderResponse(
      decodedValue.success,
      decodedValue.extraMap,
    )
  }

  /**
   * An absent success key defaults to false and an absent extraMap defaults to null.
   */
  @Serializable
  private data class DeleteOrderResponseSerialSurrogate(
    val success: Boolean = false,
    val extraMap: Map<String, String>? = null,
  )
}
