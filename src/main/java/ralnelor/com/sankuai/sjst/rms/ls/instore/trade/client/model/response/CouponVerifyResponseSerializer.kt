/*
 * Serializes CouponVerifyResponse with kotlinx.serialization through a private @Serializable
 * surrogate. Encoding copies the response's two fields into the surrogate and hands it to the
 * surrogate's generated serializer. Decoding runs the same path in reverse. The descriptor comes
 * from the same surrogate, so the format sees exactly the surrogate's structure: a nullable
 * CouponVO list and a nullable string map. CouponVO elements are @Contextual, so the format's
 * serializers module must register a serializer for CouponVO.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.CouponVO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.CouponVerifyResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CouponVerifyResponseSerializer : KSerializer<CouponVerifyResponse> {
  /**
   * Uses the surrogate's descriptor so the declared structure matches what encodeResponse writes
   * and decodeResponse reads.
   */
  override val descriptor: SerialDescriptor
    get() = CouponVerifyResponseSerialSurrogate.serializer().descriptor

  override fun deserialize(decoder: Decoder): CouponVerifyResponse = decodeResponse(decoder)

  override fun serialize(
    encoder: Encoder,
    value: CouponVerifyResponse,
  ) = encodeResponse(encoder, value)

  /**
   * 将[CouponVerifyResponse]编码成[Encoder].
   *
   * @param encoder 编码器.
   * @param value  struct类型的响应对象.
   */
  fun encodeResponse(
    encoder: Encoder,
    value: CouponVerifyResponse,
  ) {
    // The surrogate is built positionally, so the argument order must follow its constructor:
    // coupons first, then extraMap.
    val surrogatedValue =
      CouponVerifyResponseSerialSurrogate(
        value.couponVOs,
        value.extraMap,
      )
    CouponVerifyResponseSerialSurrogate.serializer().serialize(encoder, surrogatedValue)
  }

  /**
   * 将[Decoder]解析为[CouponVerifyResponse]的对象.
   *
   * @param decoder 解码器.
   * @return CouponVerifyResponse
   */
  fun decodeResponse(decoder: Decoder): CouponVerifyResponse {
    val decodedValue = CouponVerifyResponseSerialSurrogate.serializer().deserialize(decoder)
    // Fields missing from the input fall back to the surrogate's null defaults, so either argument
    // may be null here.
    return CouponVerifyResponse(
      decodedValue.couponVOs,
      decodedValue.extraMap,
    )
  }

  /**
   * The property names here are the serialized keys. Renaming one changes the wire format.
   */
  @Serializable
  private data class CouponVerifyResponseSerialSurrogate(
    val couponVOs: List<@Contextual CouponVO>? = null,
    val extraMap: Map<String, String>? = null,
  )
}
