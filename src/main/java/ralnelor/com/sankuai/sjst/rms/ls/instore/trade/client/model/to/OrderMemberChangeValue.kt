/*
 * Aliases the Java OrderMemberChangeValue and adds k-prefixed properties for its login flag and
 * member type.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

public typealias OrderMemberChangeValue = com.sankuai.sjst.rms.ls.instore.trade.client.model.to.OrderMemberChangeValue

/**
 * Kotlin names the Java property isIsMemberLogin, and this property hides that doubled name.
 */
public var OrderMemberChangeValue.kIsMemberLogin: Boolean get() = isIsMemberLogin; public set(v) { isIsMemberLogin = v }
public var OrderMemberChangeValue.kMemberType: Int get() = memberType; public set(v) { memberType = v }
