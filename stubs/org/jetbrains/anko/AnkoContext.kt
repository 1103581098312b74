// Stand-in for Anko's AnkoContext (org.jetbrains.anko, not served): a UI owner with its Context.
package org.jetbrains.anko

import android.content.Context

interface AnkoContext<out T> {
    val ctx: Context
    val owner: T
}
