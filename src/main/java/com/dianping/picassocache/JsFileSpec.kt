/*
 * Describes one incoming script: its name, its hash, and its content, either whole or in chunks.
 */
package com.dianping.picassocache

class JsFileSpec() {

    var name: String? = null

    lateinit var hashcode: String

    var content: String? = null

    var contentList: Array<String>? = null

}
