package com.meituan.android.mrn.component.video;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.Arguments;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Video commands sent from JS: a seek or volume command without an argument leaves the player as it is.
 */
public class MRNVideoPlayerCommandTest {

    @Test
    public void seekAndVolumeWithoutArgumentAreSkipped() {
        final List<String> calls = new ArrayList<>();
        MRNVideoPlayerCommand.CommandHandler<Object> handler = new MRNVideoPlayerCommand.CommandHandler<Object>() {
            public void prepare(Object player) { calls.add("prepare"); }
            public void start(Object player) { calls.add("start"); }
            public void pause(Object player) { calls.add("pause"); }
            public void release(Object player) { calls.add("release"); }
            public void reset(Object player) { calls.add("reset"); }
            public void seekTo(Object player, MRNVideoPlayerCommand.SeekArgument arg) { calls.add("seekTo"); }
            public void setVolume(Object player, MRNVideoPlayerCommand.VolumeArgument arg) { calls.add("setVolume"); }
        };
        Object player = new Object();

        MRNVideoPlayerCommand.dispatchCommand(handler, player, MRNVideoPlayerCommand.COMMAND_SEEK_TO, Arguments.createArray());
        MRNVideoPlayerCommand.dispatchCommand(handler, player, MRNVideoPlayerCommand.COMMAND_SET_VOLUME, Arguments.createArray());
        MRNVideoPlayerCommand.dispatchCommand(handler, player, MRNVideoPlayerCommand.COMMAND_START, Arguments.createArray());

        assertEquals(1, calls.size());
        assertEquals("start", calls.get(0));
    }
}
