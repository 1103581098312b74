/*
 * Adds k-prefixed Kotlin properties for name, skuId and no; each setter calls the matching Java
 * setter method.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

public var OrderItemSimpleInfo.kName: String? get() = name; public set(v) { setName(v) }
public var OrderItemSimpleInfo.kSkuId: String? get() = skuId; public set(v) { setSkuId(v) }
public var OrderItemSimpleInfo.kNo: String? get() = no; public set(v) { setNo(v) }
