/*
 * Converts PayPreCheckParamTO to and from any kotlinx.serialization format by copying its
 * payMethodId and confirmedItems into a private serializable data class. That class's generated
 * serializer then does the actual reading and writing. serialize and deserialize only forward to
 * encode and decode, so both directions share one field mapping.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

public object PayPreCheckParamTOSerializer : kotlinx.serialization.KSerializer<com.sankuai.sjst.rms.ls.instore.trade.client.model.request.PayPreCheckParamTO> {
  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder):
      com.sankuai.sjst.rms.ls.instore.trade.client.model.request.PayPreCheckParamTO = decode(decoder)

  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder,
      `value`: com.sankuai.sjst.rms.ls.instore.trade.client.model.request.PayPreCheckParamTO):
      Unit = encode(encoder, value)

  /**
   * The data class's descriptor is reported, so formats see exactly the two fields it declares, in
   * its order.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
    get() = PayPreCheckParamTOSerialSurrogate.serializer().descriptor

  public fun encode(encoder: kotlinx.serialization.encoding.Encoder,
      `value`: com.sankuai.sjst.rms.ls.instore.trade.client.model.request.PayPreCheckParamTO): Unit
      {
    // A null confirmedItems is carried through as null rather than becoming an empty list.
    PayPreCheckParamTOSerialSurrogate.serializer().serialize(encoder,PayPreCheckParamTOSerialSurrogate(value.payMethodId,value.confirmedItems))
  }

  public fun decode(decoder: kotlinx.serialization.encoding.Decoder):
      com.sankuai.sjst.rms.ls.instore.trade.client.model.request.PayPreCheckParamTO  {
    // Fields missing from the input take the data class defaults, so payMethodId becomes 0 and
    // confirmedItems null.
    val surrogate = PayPreCheckParamTOSerialSurrogate.serializer().deserialize(decoder)
    return com.sankuai.sjst.rms.ls.instore.trade.client.model.request.PayPreCheckParamTO(surrogate.payMethodId,surrogate.confirmedItems)
  }

  // Serializable stand-in that carries the fields of PayPreCheckParamTO
  @kotlinx.serialization.Serializable
  private data class PayPreCheckParamTOSerialSurrogate(
    public val payMethodId: Int = 0,
    public val confirmedItems: List<Int>? = null,
  )
}
