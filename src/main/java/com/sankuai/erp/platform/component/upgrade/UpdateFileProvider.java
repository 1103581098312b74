/*
 * Adds nothing to FileProvider; it only gives the provider its own class.
 */
package com.sankuai.erp.platform.component.upgrade;

import android.support.v4.content.FileProvider;

public class UpdateFileProvider extends FileProvider {
}
