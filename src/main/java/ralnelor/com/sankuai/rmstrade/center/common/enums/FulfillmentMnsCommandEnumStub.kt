/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

class FulfillmentMnsCommandEnumStub
