/*
 * Holds a single empty class with no members or logic.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

class FulfillmentServedStatusEnumExtensions
