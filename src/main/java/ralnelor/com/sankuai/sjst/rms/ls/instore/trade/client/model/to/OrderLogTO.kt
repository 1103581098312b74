/*
 * Gives every OrderLogTO field a k-prefixed Kotlin property that reads and writes the underlying
 * property unchanged, with no conversion or checks. The fields cover order and log ids, old and
 * new status, reason, target, snapshot, operator, device, store id, audit users and times, and
 * extra text.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

public var OrderLogTO.kOrderId: String? get() = orderId; public set(v) { orderId = v }
public var OrderLogTO.kLogId: String? get() = logId; public set(v) { logId = v }
/**
 * Int and Long properties are declared non-null here, while the string properties accept null.
 */
public var OrderLogTO.kOldStatus: Int get() = oldStatus; public set(v) { oldStatus = v }
public var OrderLogTO.kNewStatus: Int get() = newStatus; public set(v) { newStatus = v }
public var OrderLogTO.kReason: String? get() = reason; public set(v) { reason = v }
public var OrderLogTO.kTarget: Int get() = target; public set(v) { target = v }
public var OrderLogTO.kTargetId: String? get() = targetId; public set(v) { targetId = v }
public var OrderLogTO.kType: Int get() = type; public set(v) { type = v }
public var OrderLogTO.kOrderSnapshot: String? get() = orderSnapshot; public set(v) { orderSnapshot = v }
public var OrderLogTO.kOperatorName: String? get() = operatorName; public set(v) { operatorName = v }
public var OrderLogTO.kOperator: Int get() = operator; public set(v) { operator = v }
/**
 * Times are stored as given; nothing here converts or validates their unit.
 */
public var OrderLogTO.kOperateTime: Long get() = operateTime; public set(v) { operateTime = v }
public var OrderLogTO.kDeviceId: Long get() = deviceId; public set(v) { deviceId = v }
public var OrderLogTO.kDeviceType: Int get() = deviceType; public set(v) { deviceType = v }
public var OrderLogTO.kPoiId: Long get() = poiId; public set(v) { poiId = v }
public var OrderLogTO.kCreator: Long get() = creator; public set(v) { creator = v }
public var OrderLogTO.kModifier: Long get() = modifier; public set(v) { modifier = v }
public var OrderLogTO.kCreatedTime: Long get() = createdTime; public set(v) { createdTime = v }
public var OrderLogTO.kModifyTime: Long get() = modifyTime; public set(v) { modifyTime = v }
public var OrderLogTO.kExtra: String? get() = extra; public set(v) { extra = v }
