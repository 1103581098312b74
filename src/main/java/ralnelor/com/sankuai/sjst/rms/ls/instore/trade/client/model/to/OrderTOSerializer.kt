package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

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
   * Uses the surrogate's descriptor so formats see the same field names and order that serialize
   * and deserialize actually write and read.
   */
  override val descriptor: SerialDescriptor get() = OrderTOSerialSurrogate.serializer().descriptor

  override fun serialize(encoder: Encoder, value: OrderTO) {
    // The surrogate's generated serializer does the encoding. Null fields stay null.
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
    // Values are copied by name, so reordering the surrogate's fields does not change the mapping.
    val surrogate = OrderTOSerialSurrogate.serializer().deserialize(decoder)
    return OrderTO(
      base = surrogate.base,
      goods = surrogate.goods,
      discounts = surrogate.discounts,
      pays = surrogate.pays,
      people = surrogate.people,
      serviceFees = surrogate.serviceFees,
      logs = surrogate.logs,
      thirds = surrogate.thirds,
      subs = surrogate.subs,
      extra = surrogate.extra,
    )
  }

  /**
   * Every field defaults to null, so input that lacks a key decodes to null for that field instead
   * of failing. A property of OrderTO missing here, in serialize or in deserialize is silently
   * dropped.
   */
  @Serializable
  private data class OrderTOSerialSurrogate(
    val base : OrderBaseTO? = null,
    val goods: List<OrderGoodsTO>? = null,
    val discounts: List<OrderDiscountTO>? = null,
    val pays: List<OrderPayTO>? = null,
    val people: List<OrderPeopleTO>? = null,
    val serviceFees: List<OrderServiceFeeTO>? = null,
    val logs: List<OrderLogTO>? = null,
    val thirds: List<OrderThirdTO>? = null,
    val subs: List<SubOrderTO>? = null,
    val extra: String? = null
  )
}
