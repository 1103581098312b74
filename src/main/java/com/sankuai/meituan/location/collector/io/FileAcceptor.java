/*
 * Declares a callback that reports whether a given File is accepted.
 */
package com.sankuai.meituan.location.collector.io;

import java.io.File;

/**
 * files accept callback
 */
public interface FileAcceptor {

	boolean accept(File file);
}
