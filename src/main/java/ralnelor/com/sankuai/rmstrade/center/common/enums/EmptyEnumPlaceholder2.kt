/*
 * Declares an empty class; it has only the default no-argument constructor.
 */
package ralnelor.com.sankuai.rmstrade.center.common.enums

class EmptyEnumPlaceholder2 {
}
