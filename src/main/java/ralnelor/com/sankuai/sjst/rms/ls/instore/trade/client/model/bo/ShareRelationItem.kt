/*
 * Adds Kotlin properties kNo, kName and kType to ShareRelationItem; each reads through the item's
 * getter and writes through setNo, setName or setType.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.bo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.bo.ShareRelationItem

var ShareRelationItem.kNo: String?
    get() = no
    set(value) { setNo(value) }

var ShareRelationItem.kName: String?
    get() = name
    set(value) { setName(value) }

var ShareRelationItem.kType: Int
    get() = type
    set(value) { setType(value) }
