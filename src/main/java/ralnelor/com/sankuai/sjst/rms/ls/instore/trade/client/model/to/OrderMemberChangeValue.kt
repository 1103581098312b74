package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

public expect class OrderMemberChangeValue {
    public var isIsMemberLogin: Boolean
    public var memberType: Int
}

/**
 * kIsMemberLogin reads and writes isIsMemberLogin under a shorter name.
 */
public var OrderMemberChangeValue.kIsMemberLogin: Boolean get() = isIsMemberLogin; public set(v) { isIsMemberLogin = v }
public var OrderMemberChangeValue.kMemberType: Int get() = memberType; public set(v) { memberType = v }
