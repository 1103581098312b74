/*
 * Immutable pair of a status value and the payload parsed from a reader response; data is null
 * when the response carried no payload.
 */
package com.sankuai.erp.hid.reader;

public class ParseResult {
	
	private static final String TAG = "ParseResult";
	private int status;
	private byte[] data;
	
	public ParseResult(int status, byte[] data) {
		this.status = status;
		this.data = data;
	}
	
	public int getStatus() {
		return status;
	}

	public byte[] getData() {
		return data;
	}

}
