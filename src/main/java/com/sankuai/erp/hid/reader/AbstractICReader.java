/*
 * Base class for card readers that share one request and response cycle. A subclass supplies a
 * ReaderProtocol that frames and parses bytes and a ReaderCommands table of action codes, and its
 * device methods call sendCommand with an action and an argument. sendCommand frames the request
 * with a process-wide sequence number and hands it to the channel. It then collects response
 * chunks until the protocol's minimum length is reached and passes the bytes to the protocol for
 * parsing. Status checks run through the channel's parseCode, using the string stored by
 * setDeviceName.
 */
package com.sankuai.erp.hid.reader;

import com.sankuai.erp.hid.CardReaderDevice;
import com.sankuai.erp.hid.ChannelAdapter;
import com.sankuai.erp.hid.constants.ICReaderCode;
import com.sankuai.erp.hid.constants.NormalCode;
import com.sankuai.erp.hid.log.HIDLog;
import com.sankuai.erp.hid.util.EmptyUtils;
import com.sankuai.erp.hid.util.ReaderCodeMapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractICReader implements CardReaderDevice {
	
	private static final String TAG = "AbsInstructICReader";
	private static final int MAX_RETRIES = 3;
	private static final int TIMEOUT_MS = 3000;
	/**
	 * Static, so every reader instance in the process draws from one counter; incrementAndGet
	 * makes the first request use 1.
	 */
	private static AtomicInteger sequence = new AtomicInteger(0);
	
	protected String command;
	protected ChannelAdapter channel;
	protected ReaderCommands commands;
	private final String puid;
	private ReaderProtocol protocol;	

	
	/**
	 * The two factory methods run here, before any subclass field initialiser or constructor body,
	 * so implementations must not depend on subclass instance fields.
	 */
	public AbstractICReader(String puid, ChannelAdapter channel) {
		this.puid = puid;
		this.channel = channel;
		protocol = createProtocol();
		commands = createCommands();
	}

	@Override
	public void setDeviceName(String cmd) {
		this.command = cmd;
	}

	@Override
	public String getVersion() {
		return this.puid;
	}

	@Override
	public ICReaderCode getReaderCode() {
		if(channel == null) {
			HIDLog.e(TAG, "closeDevice mChannel is null");
			return ICReaderCode.UNKNOWN_ERROR;
		}
		// command stays null until setDeviceName has been called.
		NormalCode nc = channel.parseCode(command);
		return ReaderCodeMapper.toIcReaderCode(nc);
	}

	@Override
	public void reset() {
		if(channel == null) {
			HIDLog.e(TAG, "closeDevice mChannel is null");
			return;
		}
		channel.open();
	}
	
	/**
	 * Returns null if the channel, protocol or action is missing, if the channel's returned count
	 * differs from the framed request size, or on IOException. Otherwise it returns whatever
	 * parseResponse gives, which can itself be null. buf is overwritten on each pass.
	 */
	protected ParseResult sendCommand(byte[] buf, byte[] act, byte[] arg) {
		if(channel == null) {
			HIDLog.e(TAG, "sendCommand action:" + Arrays.toString(act) + ", port is null");
			return null;
		}
		if(protocol == null) {
			HIDLog.e(TAG, "mProtocol is null");
			return null;
		}
		if(EmptyUtils.isEmpty(act)) {
			HIDLog.e(TAG, "action is null");
			return null;
		}
		
		try {
			// Send request
			ByteArrayOutputStream ao = protocol.buildRequest(sequence.incrementAndGet(), act, arg);
			byte[] request = ao.toByteArray();
			int writeLen = channel.read(request, request.length, TIMEOUT_MS);
			if(writeLen != ao.size()) {
				HIDLog.w(TAG, String.format("mChannel written length = %s, as size = %s", 
						writeLen, ao.size()));
				return null;
			}
			
			// Receive response
			ao.reset();
			// The loop makes at most MAX_RETRIES + 1 = 4 channel calls, adding each chunk to ao,
			// and stops early once ao holds getMinLength() bytes. A response that stays short is
			// still parsed, and the protocol rejects it.
			int retry = 0;
			do {
				// Zeroed so the logged buffer shows no bytes left over from an earlier chunk.
				Arrays.fill(buf, (byte) 0);
				int readLen = channel.write(buf, buf.length, TIMEOUT_MS);
				if(readLen > 0) {
					ao.write(buf, 0, readLen);
					HIDLog.d(TAG, "read > " + Arrays.toString(buf));
					if(ao.size() >= protocol.getMinLength()) {
						break;
					}
				}
				retry++;
			} while (retry <= MAX_RETRIES);
			
			// Response buffer to instruct information, parse parameters and execution results.
			return protocol.parseResponse(act, ao.toByteArray());
		} catch (IOException e) {
			HIDLog.e(TAG, "send command exception", e);
		}
		return null;
	}

	protected abstract ReaderCommands createCommands();

	protected abstract ReaderProtocol createProtocol();
}
