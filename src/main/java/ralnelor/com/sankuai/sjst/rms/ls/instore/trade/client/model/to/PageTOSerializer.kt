/*
 * Converts PageTO to and from kotlinx.serialization formats by copying its four paging counts into
 * a private serializable surrogate and encoding that. Decoding takes the reverse path and builds a
 * PageTO from the decoded surrogate.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.PageTO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object PageTOSerializer : KSerializer<PageTO> {
    /**
     * Reports the surrogate's descriptor, so the serial form is exactly the surrogate's four Int
     * fields.
     */
    override val descriptor: SerialDescriptor
        get() = PageTOSerialSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: PageTO) {
        PageTOSerialSurrogate.serializer().serialize(encoder,
                PageTOSerialSurrogate(
                        pageNo = value.pageNo,
                        pageSize = value.pageSize,
                        totalCount = value.totalCount,
                        totalPageSize = value.totalPageSize))
    }

    override fun deserialize(decoder: Decoder): PageTO {
        val surrogate = PageTOSerialSurrogate.serializer().deserialize(decoder)
        return PageTO(surrogate.pageNo, surrogate.pageSize, surrogate.totalCount, surrogate.totalPageSize)
    }

    /**
     * Each field defaults to 0, so input that omits, say, totalCount decodes with totalCount = 0
     * instead of failing.
     */
    @Serializable
    private data class PageTOSerialSurrogate(
            val pageNo: Int = 0,
            val pageSize: Int = 0,
            val totalCount: Int = 0,
            val totalPageSize: Int = 0)
}
