/*
 * Converts OrderTO to and from any kotlinx.serialization format by copying its ten properties into
 * a private @Serializable surrogate and delegating to that surrogate's generated serializer.
 * serialize builds a surrogate from the value, while deserialize decodes one and passes its fields
 * to the OrderTO constructor. Each nested TO type is marked @Contextual, so the format's
 * SerializersModule must supply a serializer for each of them.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import kotlinx.serialization.Contextual
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderBaseTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderDiscountTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderGoodsTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderLogTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPayTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderPeopleTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderServiceFeeTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderThirdTO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.SubOrderTO

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Suppress("FunctionName")
public object OrderTOSerializer : KSerializer<OrderTO> {

  /**
   * Reusing the surrogate's descriptor means the format sees the surrogate's field names and
   * order, so encoding and decoding agree on one structure.
   */
  override val descriptor: SerialDescriptor get() = OrderTOSerialSurrogate.serializer().descriptor

  override fun serialize(encoder: Encoder, value: OrderTO) {
    OrderTOSerialSurrogate.serializer().serialize(
      encoder, OrderTOSerialSurrogate(
        base = value.base,
        goods = value.goods,
        discounts = value.discounts,
        pays = value.pays,
        people = value.people,
        serviceFees = value.serviceFees,
        logs = value.logs,
        thirds = value.thirds,
        subs = value.subs,
        extra = value.extra,
      )
    )
  }

  override fun deserialize(decoder: Decoder): OrderTO {
    val surrogate = OrderTOSerialSurrogate.serializer().deserialize(decoder)
    // Arguments are passed by position, so their order must stay the same as OrderTO's constructor
    // parameters, or values would land in the wrong properties.
    return OrderTO(
      surrogate.base,
      surrogate.goods,
      surrogate.discounts,
      surrogate.pays,
      surrogate.people,
      surrogate.serviceFees,
      surrogate.logs,
      surrogate.thirds,
      surrogate.subs,
      surrogate.extra
    )
  }

  /**
   * Every field defaults to null, so input that lacks a key decodes that property as null instead
   * of failing.
   */
  @Serializable
  private data class OrderTOSerialSurrogate(
    val base : @Contextual OrderBaseTO? = null,
    val goods: List<@Contextual OrderGoodsTO>? = null,
    val discounts: List<@Contextual OrderDiscountTO>? = null,
    val pays: List<@Contextual OrderPayTO>? = null,
    val people: List<@Contextual OrderPeopleTO>? = null,
    val serviceFees: List<@Contextual OrderServiceFeeTO>? = null,
    val logs: List<@Contextual OrderLogTO>? = null,
    val thirds: List<@Contextual OrderThirdTO>? = null,
    val subs: List<@Contextual SubOrderTO>? = null,
    val extra: String? = null
  )
}
