/*
 * Extends the support-library FileProvider without adding or overriding any behavior.
 */
package com.sankuai.titans.base.listeners;

import android.support.v4.content.FileProvider;

public class KNBFileProvider extends FileProvider {

}
