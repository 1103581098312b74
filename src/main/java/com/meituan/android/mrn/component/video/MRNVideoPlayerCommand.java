/*
 * Maps React Native command names to numeric ids and turns an incoming id plus argument array into
 * a call on a CommandHandler. A view manager can expose the map from createCommandMap to JS.
 * dispatchCommand then switches on the id and wraps the first argument of seek and volume commands
 * in small value objects. The target object is passed through unchanged, and the class holds only
 * static helpers and nested types.
 */
package com.meituan.android.mrn.component.video;

import android.support.annotation.Nullable;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.common.MapBuilder;

import java.util.Map;

public final class MRNVideoPlayerCommand {

    public static final int COMMAND_PREPARE = 0;
    public static final int COMMAND_START = 1;
    public static final int COMMAND_PAUSE = 2;
    public static final int COMMAND_RELEASE = 3;
    public static final int COMMAND_RESET = 4;
    public static final int COMMAND_SEEK_TO = 5;
    public static final int COMMAND_SET_VOLUME = 6;

    /**
     * Each call builds a new mutable map whose keys are the names JS uses; for example, "seekTo"
     * resolves to 5.
     */
    public static Map<String, Integer> createCommandMap() {
        Map<String, Integer> commandMap = MapBuilder.newHashMap();
        commandMap.put("videoPrepare", COMMAND_PREPARE);
        commandMap.put("videoStart", COMMAND_START);
        commandMap.put("videoPause", COMMAND_PAUSE);
        commandMap.put("videoRelease", COMMAND_RELEASE);
        commandMap.put("videoReset", COMMAND_RESET);
        commandMap.put("seekTo", COMMAND_SEEK_TO);
        commandMap.put("setVolume", COMMAND_SET_VOLUME);
        return commandMap;
    }

    public static <T> void dispatchCommand(
            CommandHandler<T> handler,
            T commandHandler,
            int commandId,
            @Nullable ReadableArray args) {
        // A missing handler or target makes every command, even an unknown id, a silent no-op.
        if (handler == null || commandHandler == null) return;
        switch(commandId) {
            case COMMAND_PREPARE:
                handler.prepare(commandHandler);
                break;
            case COMMAND_START:
                handler.start(commandHandler);
                break;
            case COMMAND_PAUSE:
                handler.pause(commandHandler);
                break;
            case COMMAND_RELEASE:
                handler.release(commandHandler);
                break;
            case COMMAND_RESET:
                handler.reset(commandHandler);
                break;
            case COMMAND_SEEK_TO:
                // Seek needs a non-null first argument, so args [3000] yields SeekArgument(3000).
                // A null or empty array skips the call without error.
                if (args != null && args.size() > 0 && !args.isNull(0)) {
                    int position = args.getInt(0);
                    SeekArgument argument = new SeekArgument(position);
                    handler.seekTo(commandHandler, argument);
                }
                break;
            case COMMAND_SET_VOLUME:
                // The same rule applies to volume: [0.5] becomes VolumeArgument(0.5), and any
                // extra elements are ignored.
                if (args != null && args.size() > 0 && !args.isNull(0)) {
                    double volume = args.getDouble(0);
                    VolumeArgument argument = new VolumeArgument(volume);
                    handler.setVolume(commandHandler, argument);
                }
                break;
            default:
                // Only ids outside 0 to 6 reach here, and the message names the handler's class.
                throw new IllegalArgumentException(String.format(
                        "Unsupported command %d received by %s.",
                        commandId,
                        handler.getClass().getSimpleName()));
        }
    }

    /**
     * Private so the class cannot be instantiated.
     */
    private MRNVideoPlayerCommand() {
        // empty constructor
    }

    /**
     * T is the object each command acts on, passed through from dispatchCommand as the first
     * parameter of every method.
     */
    public interface CommandHandler<T> {
        public void prepare(T commandHandler);
        public void start(T commandHandler);
        public void pause(T commandHandler);
        public void release(T commandHandler);
        public void reset(T commandHandler);
        public void seekTo(T commandHandler, SeekArgument arg);
        public void setVolume(T commandHandler, VolumeArgument arg);
    }

    /**
     * Both argument types have package-private constructors, so code outside this package can read
     * their values but cannot create them.
     */
    public static class SeekArgument {
        public final int position;

        SeekArgument(int position) {
            this.position = position;
        }
    }

    public static class VolumeArgument {
        public final double volume;

        VolumeArgument(double volume) {
            this.volume = volume;
        }
    }
}
