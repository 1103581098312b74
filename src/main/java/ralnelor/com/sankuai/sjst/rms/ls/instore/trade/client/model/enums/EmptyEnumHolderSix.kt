/*
 * Declares an empty class with no properties, methods or companion object.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.enums

class EmptyEnumHolderSix
