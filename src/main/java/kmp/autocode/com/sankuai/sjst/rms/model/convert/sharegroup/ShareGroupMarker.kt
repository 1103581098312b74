/*
 * Declares an empty class with no members or behavior.
 */
package kmp.autocode.com.sankuai.sjst.rms.model.convert.sharegroup

class ShareGroupMarker
