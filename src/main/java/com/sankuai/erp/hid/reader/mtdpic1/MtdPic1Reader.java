/*
 * Card reader for the MTDPIC1 device, built on AbstractICReader with MtdPic1Commands and
 * MtdPic1Protocol. Most device methods send one command through sendCommand, reuse one 64-byte
 * receive buffer and treat a null result or a non-zero status as failure. getReaderCode adds an
 * init command and a short wait after the channel status check. findAdvancedCard returns UID and
 * type together, while getCardType, getUid and verifyPin throw UnsupportedOperationException.
 */
package com.sankuai.erp.hid.reader.mtdpic1;

import com.sankuai.erp.hid.ChannelAdapter;
import com.sankuai.erp.hid.bean.AdvancedFindCard;
import com.sankuai.erp.hid.bean.ChannelConfig;
import com.sankuai.erp.hid.constants.CardType;
import com.sankuai.erp.hid.constants.ICReaderCode;
import com.sankuai.erp.hid.constants.LightState;
import com.sankuai.erp.hid.constants.NormalCode;
import com.sankuai.erp.hid.constants.ReaderCardEnum;
import com.sankuai.erp.hid.reader.AbstractICReader;
import com.sankuai.erp.hid.reader.ParseResult;
import com.sankuai.erp.hid.reader.ReaderCommands;
import com.sankuai.erp.hid.reader.ReaderProtocol;
import com.sankuai.erp.hid.util.CardTypeResolver;
import com.sankuai.erp.hid.util.ReaderCodeMapper;
import com.sankuai.erp.hid.util.ThreadUtils2;

public class MtdPic1Reader extends AbstractICReader {
	
	private static final String TAG = "MTDPIC1Reader";
	private static final String puid3 = ReaderCardEnum.MTDPIC1.getPuid();
	// Init command argument
	private static final byte[] INIT_ARG = {0x00};
	// Card search parameter
	private static final byte[] FIND_ARG = {0x01};
	/**
	 * Sent with the find command by isConnected, as opposed to FIND_ARG, which is used for card
	 * search.
	 */
	private static final byte[] STATUS_ARG = {0x02};
	// Buzzer parameters
	private static final byte[] BEEP_ARG = {0x01, 0x41, 0x02};

	private static final byte KEY_A_FLAG = (byte) 0x60;
	private static final byte KEY_B_FLAG = (byte) 0x61;
	private static final int SLEEP_MS = 10;

	private static final byte NO_FLAG = 0x00;

	/**
	 * Reused as the receive buffer by every command on this instance, so calls on one reader must
	 * not overlap.
	 */
	private final byte[] buffer = new byte[64];
	

	/**
	 * channel must be non-null, because it is dereferenced directly here.
	 */
	public MtdPic1Reader(ChannelAdapter channel) {
		super(puid3, channel);
		channel.setChannelConfig(new ChannelConfig.Builder()
				.withReportId((byte) 0)
				.withInterfaceId(0)
				.build());
	}

	@Override
	protected ReaderCommands createCommands() {
		return new MtdPic1Commands();
	}

	@Override
	protected ReaderProtocol createProtocol() {
		return new MtdPic1Protocol();
	}

	@Override
	public ICReaderCode getReaderCode() {
		// There is no null check here, unlike the base version, so channel must be set. The init
		// command is sent only after the channel reports SUCCESS, and a failed init turns the
		// result into UNKNOWN_ERROR.
		NormalCode nc = channel.parseCode(command);
		if (nc != NormalCode.SUCCESS) {
			return ReaderCodeMapper.toIcReaderCode(nc);
		} else {
			if(resetDevice()) {
				// Wait stable state
				ThreadUtils2.sleepQuietly(SLEEP_MS);
				return ICReaderCode.SUCCESS;
			}
			return ICReaderCode.UNKNOWN_ERROR;
		}
	}

	private boolean resetDevice() {
		// Sends the init command with INIT_ARG and returns true only when a response arrives with
		// status 0.
		ParseResult result = sendCommand(buffer, commands.getInitCommand(), INIT_ARG);
		if (result != null && result.getStatus() == 0) {
			return true;
		}
		return false;
	}

	@Override
	public void setLightState(LightState state) {
		// Not supported on LED lights
	}

	@Override
	public void setBeepTime(int second) {
		// The argument is ignored; every call sends the same BEEP_ARG.
		sendCommand(buffer, commands.getBeepCommand(), BEEP_ARG);
	}
	

	@Override
	public CardType getCardType() {
		throw new UnsupportedOperationException();
	}
	

	@Override
	public boolean isCardPresent() {
		// Always reports a card without asking the device.
		return true;
	}

	@Override
	public byte[] getUid() {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean verifyPin(byte[] pin) {
		throw new UnsupportedOperationException();
	}

	@Override
	public AdvancedFindCard findAdvancedCard() {
		// Returns null only when no valid response arrives; a response with a failing status still
		// returns a card with type NONE and no id.
		ParseResult result = sendCommand(buffer, commands.getFindCommand(), FIND_ARG);

		if (result == null) {
			return null;
		}

		int status = result.getStatus();
		byte[] option = result.getData();
		AdvancedFindCard card = new AdvancedFindCard();
		// The data ends with a two-byte type and one trailing byte, and the UID is whatever comes
		// before them. Seven bytes, for example, give a 4-byte UID, the type at indices 4 to 5 and
		// the trailing byte at 6. Exactly 3 bytes give an empty UID.
		if (status == 0 && option != null && option.length >= 3) {
			int uidLen = option.length - 3;
			byte[] uid = new byte[uidLen];
			byte[] type = new byte[2];
			byte[] supportSakArr = new byte[1];
			System.arraycopy(option, 0, uid, 0, uidLen);
			System.arraycopy(option, uidLen, type, 0, 2);
			System.arraycopy(option, option.length - 1, supportSakArr, 0, 1);

			card.cardId = uid;
			card.type = CardTypeResolver.resolveCardType(type);
		} else {
			card.type = CardType.NONE;
		}
		return card;
	}
	

	@Override
	public boolean writeBlockWithKey(int block, byte[] pwd, boolean hasKeyA) {

		// Layout is block, then key flag (0x60 or 0x61), then a zero byte, then pwd from index 3.
		// pwd must be at most 6 bytes or arraycopy throws, and a shorter key leaves trailing
		// zeros. The request goes out as the auth command.
		byte[] pram = new byte[9];
		pram[0] = (byte) block;
		pram[1] = hasKeyA ? KEY_A_FLAG : KEY_B_FLAG;
		pram[2] = (byte) NO_FLAG;
		System.arraycopy(pwd, 0, pram, 3, pwd.length);

		ParseResult result = sendCommand(buffer, commands.getAuthCommand(), pram);
		return (result != null && result.getStatus() == 0);
	}

	@Override
	public byte[] readBlock(int block) {
		ParseResult result = sendCommand(buffer, commands.getBlockReadCommand(), new byte[]{(byte) block});
		// Returns null unless a response arrives with status 0 and data; the data length follows
		// the response's length field.
		int status = 0;
		byte[] value = null;
		if (result != null) {
			status = result.getStatus();
			value = result.getData();
		} else {
			return null;
		}
		if (status == 0 && value != null) {
			return value;
		}
		return null;
	}
	

	@Override
	public boolean writeBlock(int block, byte[] data) {
		// Block number followed by 16 data bytes; shorter data is padded with zeros and anything
		// past 16 bytes is dropped.
		byte[] param = new byte[17];
		param[0] = (byte) block;
		System.arraycopy(data, 0, param, 1, Math.min(data.length, 16));

		ParseResult result = sendCommand(buffer, commands.getBlockWriteCommand(), param);
		return (result != null && result.getStatus() == 0);
	}

	@Override
	public boolean isConnected() {
		// Queries card status through the find command with STATUS_ARG; a reply with status 0
		// counts as connected.
		ParseResult result = sendCommand(buffer, commands.getFindCommand(), STATUS_ARG);
		return (result != null && result.getStatus() == 0);
	}

}
