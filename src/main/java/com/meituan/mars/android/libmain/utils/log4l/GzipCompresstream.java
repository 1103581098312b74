/*
 * Extends the GZIP output stream so the deflate level can be chosen. Levels 1 to 9 are applied to
 * the inherited deflater; anything else, including 0 and the one-argument default of -1, becomes
 * BEST_COMPRESSION.
 */
package com.meituan.mars.android.libmain.utils.log4l;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.GZIPOutputStream;

/**
 * 扩充GZIP压缩输出流的功能，支持用户自定义压缩级别
 */
public class GzipCompresstream extends GZIPOutputStream {

	public GzipCompresstream(OutputStream out, int level) throws IOException
	{
		super(out);
		
		// set level
		int currentLevel = level > 0 && level <= 9 ? level : Deflater.BEST_COMPRESSION;
		
		def.setLevel(currentLevel);
	}
	
	public GzipCompresstream(OutputStream out) throws IOException
	{
		this(out,-1);
	}
	
}
