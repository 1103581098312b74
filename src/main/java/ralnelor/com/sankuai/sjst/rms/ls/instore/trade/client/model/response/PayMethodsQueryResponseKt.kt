package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.response

import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.PayMethodVO
import com.sankuai.sjst.rms.ls.instore.trade.client.model.response.PayMethodsQueryResponse

/** Java-style getter for payMethods */
public fun PayMethodsQueryResponse.getPayMethods(): List<PayMethodVO>? = payMethods

/** Java-style setter for payMethods */
public fun PayMethodsQueryResponse.setPayMethods(value: List<PayMethodVO>?) { setPayMethods(value) }

/** Java-style getter for extraMap */
public fun PayMethodsQueryResponse.getExtraMap(): Map<String, String>? = extraMap

/** Java-style setter for extraMap */
public fun PayMethodsQueryResponse.setExtraMap(value: Map<String, String>?) { setExtraMap(value) }
