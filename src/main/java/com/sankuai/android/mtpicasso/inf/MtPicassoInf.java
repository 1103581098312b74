/*
 * Declares no members besides a private constructor, so the class can never be instantiated.
 */
package com.sankuai.android.mtpicasso.inf;

public final class MtPicassoInf {

    private MtPicassoInf() {
    }

}
