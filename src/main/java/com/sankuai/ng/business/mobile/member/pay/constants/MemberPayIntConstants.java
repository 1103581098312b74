/*
 * Groups two integer codes, primary and secondary, as static class fields.
 */
package com.sankuai.ng.business.mobile.member.pay.constants;

public class MemberPayIntConstants {

    public static int PRIMARY_CODE = 10;

    public static int SECONDARY_CODE = 11;

}
