/*
 * Declares an empty class that holds no state or logic.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

class ReservedEnumSlot08
