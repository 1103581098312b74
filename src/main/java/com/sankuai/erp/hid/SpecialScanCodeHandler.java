/*
 * Detects scanner input framed by a configurable prefix character and suffix character, for scan
 * gun and white-box scanner devices only. A session starts on a prefix key that does not come too
 * soon after the previous event. It collects the displayable key-downs that follow, and ends
 * through handleAttach on the suffix key-up. Shift keys only update the session's shift state.
 */
package com.sankuai.erp.hid;

import com.sankuai.erp.hid.bean.HIDevice;
import com.sankuai.erp.hid.bean.UnifiedKeyEvent;
import com.sankuai.erp.hid.constants.HIDeviceType;
import com.sankuai.erp.hid.util.ConfigUtils;

class SpecialScanCodeHandler extends ScanCodeHandler {
    /**
     * A prefix of '\0' disables session start, since isPrefixEvent then never matches; both fields
     * are volatile so a setter's change is seen by the key-handling thread.
     */
    private volatile char prefixChar = '\0';
    private volatile char suffixChar = '\n';

    SpecialScanCodeHandler() {
        super("SpecialScanCodeHandler");
    }

    void setPrefixChar(char prefixChar) {
        this.prefixChar = prefixChar;
    }

    void setSuffixChar(char suffixChar) {
        this.suffixChar = suffixChar;
    }

    @Override
    protected boolean handleKeyEvent(UnifiedKeyEvent keyEvent) {
        final HIDevice device = keyEvent.getHIDevice();
        final boolean isScanDevice = device.getType() == HIDeviceType.SCAN_GUN
                || device.getType() == HIDeviceType.SCAN_WHITE_BOX;
        return isScanDevice && handleScanEvent(keyEvent);
    }

    private boolean handleScanEvent(UnifiedKeyEvent keyEvent) {
        final HIDevice device = keyEvent.getHIDevice();
        final ScanSession session = drainEvents(device);
        session.device = device;
        // Shift presses and releases only update shift state and return false, so they are never
        // consumed.
        if (keyEvent.isShiftEvent()) {
            session.setShiftState(keyEvent.isDownEvent());
            scheduleDetach(device);
            return false;
        }

        final UnifiedKeyEvent event = correctShiftState(keyEvent);
        // Evaluated for every non-shift event, so lastEventTime is refreshed while a session runs
        // as well.
        final boolean isRepeatedWithinThreshold = isRepeatedWithinThreshold(session);
        if (!session.started && isPrefixEvent(keyEvent) && !isRepeatedWithinThreshold) {
            session.started = true;
            session.startNanos = System.nanoTime();
            postDevice(keyEvent.getHIDevice());
            appendKey(session, event);
            return true;
        } else if (session.started) {
            if (isSuffixEvent(keyEvent)) {
                handleAttach(device);
                return true;
            } else if (keyEvent.isDownEvent() && suffixChar != '\0' && keyEvent.getKeyChar() == suffixChar) {
                scheduleDetach(device);
                return true;
            } else {
                appendKey(session, event);
                return true;
            }
        }
        return false;
    }

    private void appendKey(ScanSession session, UnifiedKeyEvent keyEvent) {
        if (keyEvent.isDisplayableEvent() && keyEvent.isDownEvent()) {
            session.buffer.append(keyEvent.getKeyChar());
        }
        scheduleDetach(keyEvent.getHIDevice());
    }

    private boolean isPrefixEvent(UnifiedKeyEvent keyEvent) {
        if (prefixChar == '\0') {
            return false;
        }
        return keyEvent.getKeyChar() == prefixChar;
    }

    private boolean isSuffixEvent(UnifiedKeyEvent keyEvent) {
        // Matches only on key-up; a suffix of '\0' disables detection.
        if (keyEvent.isDownEvent() || suffixChar == '\0') {
            return false;
        }

        // 61 为 Tab 键的 keyCode
        return (suffixChar == '\n' && keyEvent.isEnterEvent())
                || (suffixChar == '\t' && keyEvent.getKeyCode() == 61)
                || keyEvent.getKeyChar() == suffixChar;
    }

    private boolean isRepeatedWithinThreshold(ScanSession session) {
        boolean isRepeated = false;
        long currentTime = System.currentTimeMillis();
        // Example: with a 100 ms interval, an event 40 ms after the previous one counts as
        // repeated; the timestamp is updated either way.
        if (currentTime - session.lastEventTime <= ConfigUtils.getPrefixInterval()) {
            isRepeated = true;
        }
        session.lastEventTime = currentTime;
        return isRepeated;
    }
}
