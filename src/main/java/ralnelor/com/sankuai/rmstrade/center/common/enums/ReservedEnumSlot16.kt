/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

class ReservedEnumSlot16
