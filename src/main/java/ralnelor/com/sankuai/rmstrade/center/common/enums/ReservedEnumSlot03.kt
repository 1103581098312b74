/*
 * Declares an empty class with no members or behaviour.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

class ReservedEnumSlot03
