/*
 * Serializes ServiceFeeRule with kotlinx.serialization by copying its five fields into a private
 * @Serializable surrogate and delegating to that surrogate's generated serializer. Decoding builds
 * the rule from type, price and percentage through its constructor, then assigns extendRule and
 * input.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.bo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.ServiceFeeRule

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ServiceFeeRuleSerializer : KSerializer<ServiceFeeRule> {
  /**
   * Reuses the surrogate's descriptor, so the encoded shape is exactly the surrogate's fields.
   */
  override val descriptor: SerialDescriptor
    get() = ServiceFeeRuleSerialSurrogate.serializer().descriptor

  override fun serialize(encoder: Encoder, value: ServiceFeeRule) {
    val surrogate = ServiceFeeRuleSerialSurrogate(
    type = value.type,
    price = value.price,
    percentage = value.percentage,
    extendRule = value.extendRule,
    input = value.input,
    )
    ServiceFeeRuleSerialSurrogate.serializer().serialize(encoder, surrogate)
  }

  override fun deserialize(decoder: Decoder): ServiceFeeRule {
    val surrogate = ServiceFeeRuleSerialSurrogate.serializer().deserialize(decoder)
    return ServiceFeeRule(
    surrogate.type,
    surrogate.price,
    surrogate.percentage,
    ).apply {
      this.extendRule = surrogate.extendRule
      this.input = surrogate.input
    }
  }

  /**
   * Defaults let decoding accept input that omits any field, so an absent price becomes 0 and an
   * absent extendRule becomes null.
   */
  @Serializable
  private data class ServiceFeeRuleSerialSurrogate(
    val type: Int = 0,
    val price: Long = 0,
    val percentage: Double = 0.0,
    val extendRule: String? = null,
    val input: String? = null,
  )
}
