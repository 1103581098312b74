/*
 * Converts OrderPayPreCheckRequest to and from a private serializable surrogate that holds
 * orderId, sceneParam and orderVersion. serialize copies those fields into the surrogate and hands
 * it to the surrogate's generated serializer, and deserialize reverses that path to rebuild the
 * request.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import kotlinx.serialization.Contextual
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OrderPayPreCheckRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.PayPreCheckParamTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for OrderPayPreCheckRequest, going through a serializable surrogate.
 */
public object OrderPayPreCheckRequestSerializer : KSerializer<OrderPayPreCheckRequest> {
  /**
   * Reusing the surrogate's descriptor keeps the declared shape identical to what serialize writes
   * and deserialize reads.
   */
  override val descriptor: SerialDescriptor
      get() = OrderPayPreCheckRequestSerialSurrogate.serializer().descriptor

  override fun serialize(encoder: Encoder, `value`: OrderPayPreCheckRequest) {
      val surrogate = OrderPayPreCheckRequestSerialSurrogate(
            value.orderId,
            value.sceneParam,value.orderVersion)
    OrderPayPreCheckRequestSerialSurrogate.serializer().serialize(encoder, surrogate)
  }

  override fun deserialize(decoder: Decoder): OrderPayPreCheckRequest {
    val surrogate =
        OrderPayPreCheckRequestSerialSurrogate.serializer().deserialize(decoder)
      // The arguments are positional, so they must follow the order of the constructor's
      // parameters.
      return OrderPayPreCheckRequest(
            surrogate.orderId,
            surrogate.sceneParam,
            surrogate.orderVersion)
  }

  @Serializable
  private data class OrderPayPreCheckRequestSerialSurrogate(
      public val orderId: String? = null,
      public val sceneParam: @Contextual PayPreCheckParamTO? = null,
      public val orderVersion: Int = 0,
  )
}
