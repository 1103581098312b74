/*
 * Converts OrderCheckoutRequest to and from any kotlinx.serialization format by way of a private
 * surrogate data class. serialize copies order and sceneParam into a surrogate and encodes it.
 * deserialize decodes a surrogate and hands its two fields to the OrderCheckoutRequest
 * constructor. The descriptor comes from the surrogate's generated serializer, so the surrogate
 * defines the encoded shape.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.CheckoutSceneParamTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OrderCheckoutRequest
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.serializer

public object OrderCheckoutRequestSerializer : KSerializer<OrderCheckoutRequest> {
  override val descriptor: SerialDescriptor
    get() = serializer<OrderCheckoutRequestSerialSurrogate>().descriptor

  override fun serialize(encoder: Encoder, `value`: OrderCheckoutRequest) =
      serializer<OrderCheckoutRequestSerialSurrogate>().serialize(encoder,
      OrderCheckoutRequestSerialSurrogate(
      order = `value`.order,
      sceneParam = `value`.sceneParam,
      ))

  override fun deserialize(decoder: Decoder): OrderCheckoutRequest {
    val surrogate = serializer<OrderCheckoutRequestSerialSurrogate>().deserialize(decoder)
    // Arguments are passed by position, so this order must match the constructor's parameter
    // order.
    return OrderCheckoutRequest(
      surrogate.order,
      surrogate.sceneParam
    )
  }

  @Serializable
  private data class OrderCheckoutRequestSerialSurrogate(
    @Contextual
    public val order: OrderTO? = null,
    @Contextual
    public val sceneParam: CheckoutSceneParamTO? = null,
  )
}
