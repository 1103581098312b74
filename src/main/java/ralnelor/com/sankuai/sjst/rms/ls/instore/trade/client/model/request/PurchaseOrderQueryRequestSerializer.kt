/*
 * Encodes and decodes PurchaseOrderQueryRequest through a private serializable surrogate with the
 * same three fields. The descriptor, serialize and deserialize all use that surrogate's generated
 * serializer, so the surrogate alone sets the wire format. Because sceneParam is marked
 * Contextual, the serializers module in use must supply a serializer for OrderQuerySceneParamTO.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OrderQuerySceneParamTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.PurchaseOrderQueryRequest
import kotlinx.serialization.Contextual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PurchaseOrderQueryRequestSerializer : KSerializer<PurchaseOrderQueryRequest> {
  // Serializable mirror of PurchaseOrderQueryRequest used for encoding and decoding.
  @Serializable
  private data class PurchaseOrderQueryRequestSerialSurrogate(
    val orderId: String? = null,
    @Contextual
    val sceneParam: OrderQuerySceneParamTO? = null,
    val extraMap: Map<String, String>? = null,
  )

  /**
   * Uses the surrogate's descriptor, so its field names and nullability describe this serializer.
   */
  override val descriptor: SerialDescriptor
    get() = PurchaseOrderQueryRequestSerialSurrogate.serializer().descriptor

  override fun serialize(encoder: Encoder, value: PurchaseOrderQueryRequest) {
    // Copies each request field into a new surrogate, which the generated serializer then writes.
    PurchaseOrderQueryRequestSerialSurrogate.serializer().serialize(encoder = encoder, value =
        PurchaseOrderQueryRequestSerialSurrogate(orderId = value.orderId, sceneParam =
        value.sceneParam, extraMap = value.extraMap))
  }

  override fun deserialize(decoder: Decoder): PurchaseOrderQueryRequest {
    // Fields missing from the input fall back to the surrogate's null defaults.
    val surrogate = PurchaseOrderQueryRequestSerialSurrogate.serializer().deserialize(decoder)
    // Arguments go by position, so they must keep the order of PurchaseOrderQueryRequest's
    // constructor.
    return PurchaseOrderQueryRequest(surrogate.orderId,surrogate.sceneParam,surrogate.extraMap)
  }
}
