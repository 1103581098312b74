/*
 * Runs a hidden Win32 window on its own looper thread and passes each message it receives to
 * registered listeners. start hands this task to a named thread; doWork registers a class, creates
 * the window, publishes the handle under the monitor for waitForHandle, then pumps messages until
 * GetMessage stops. close posts a message to the window and a quit message, then clears thread so
 * start can run again. getDefault keeps one shared window whose close throws.
 */
package com.sankuai.peripheral.win32;

import com.sankuai.peripheral.util.SafeTask;
import com.sankuai.peripheral.util.ThreadPools;
import com.sun.jna.platform.win32.WinDef;
import com.sun.jna.platform.win32.Kernel32;
import com.sun.jna.platform.win32.User32;
import com.sun.jna.platform.win32.WinUser;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 消息窗口
 */
public class MessageWindow extends SafeTask implements WinUser.WindowProc
{
    private static final String  CLASS_NAME       = "com.sankuai.peripheral.win.Window";
    private static final String  INSTANCE_SUFFIX = ":Instance";
    private static volatile MessageWindow defaultWindow = null;

    /**
     * Handle of the process's executable module, used to register the class, create the window and
     * unregister the class.
     */
    private static final WinDef.HMODULE hInstance = Kernel32.INSTANCE.GetModuleHandle((String)null);
    private static final WinDef.LRESULT ZERO_RESULT = new WinDef.LRESULT(0);

    /**
     * Non-null from start until close or a failed creation; waitForHandle waits only while it is
     * set.
     */
    private volatile Thread  thread = null;
    private WinDef.HWND hwnd = null;
    private final String windowName;
    /**
     * Copy-on-write, so addListener from another thread never disturbs a walk already running in
     * callback.
     */
    private final CopyOnWriteArrayList<MessageListener> handlers = new CopyOnWriteArrayList<>();

    private MessageWindow(String windowName)
    {
        this.windowName = windowName;
    }

    /**
     * The window is not started; call start, then waitForHandle for the handle.
     */
    public static MessageWindow create(String windowName) {
        return new MessageWindow(windowName);
    }

    public static MessageWindow createWithListener(String windowName, MessageListener listener) {
        MessageWindow window = new MessageWindow(windowName);
        window.addListener(listener);
        return window;
    }

    /**
     * Double-checked lazy creation: only the first caller builds and starts the shared window.
     */
    public static MessageWindow getDefault() {
        if (defaultWindow == null) {
            synchronized (MessageWindow.class) {
                if (defaultWindow == null) {
                    // Closing the shared window would stop it for every caller, so its close is
                    // overridden to throw.
                    defaultWindow = new MessageWindow("PeriDefaultWindow") {
                        @Override
                        public synchronized void close() {
                            throw new UnsupportedOperationException("PeriDefaultWindow deny to close.");
                        }
                    };
                    defaultWindow.start();
                }
            }
        }
        return defaultWindow;
    }

    /**
     * For example "Foo" gives "Foo:Instance", used as the window title while "Foo" is the class
     * name.
     */
    public static String toInstanceName(String windowName) {
        return windowName + INSTANCE_SUFFIX;
    }

    // 这里必须是public,给jna反射使用
    @Override
    public WinDef.LRESULT callback(WinDef.HWND wnd, int uMsg, WinDef.WPARAM wParam, WinDef.LPARAM lParam)
    {
        // Listeners run in the order they were added. The first one to return true ends the walk
        // and the message gets a zero result; otherwise it goes on to DefWindowProc.
        for (MessageListener handler : handlers) {
            if (handler.handle(uMsg, wParam.longValue(), lParam.longValue())) {
                return ZERO_RESULT;
            }
        }
        return User32.INSTANCE.DefWindowProc(wnd, uMsg, wParam, lParam);
    }

    @Override
    protected void doWork()
    {
        // 注册window class
        WinUser.WNDCLASSEX wndClass= new WinUser.WNDCLASSEX();
        // This object is the window procedure, so messages dispatched to the window reach
        // callback.
        wndClass.lpfnWndProc = this;
        wndClass.hInstance = hInstance;
        wndClass.lpszClassName = windowName;
        User32.INSTANCE.RegisterClassEx(wndClass);

        // 创建一个不可见的窗口
        int style = 8; //WS_EX_TOPMOST
        WinDef.HWND hwnd = User32.INSTANCE.CreateWindowEx(style, windowName, toInstanceName(windowName),
                0, 0, 0, 0, 0,
                null, null, hInstance, null);

        // On failure the class is unregistered, thread cleared and waiters woken, so waitForHandle
        // returns null instead of blocking.
        if(hwnd == null) {
            User32.INSTANCE.UnregisterClass(windowName, hInstance);
            synchronized (this) {
                thread = null;
                notifyAll();
            }
            return;
        }

        synchronized (this) {
            this.hwnd = hwnd;
            notifyAll();
        }

        // 开始message loop
        System.out.println("Show a window and start a loop...");
        WinUser.MSG message = new WinUser.MSG();
        // The loop ends when GetMessage returns 0 or -1.
        while(User32.INSTANCE.GetMessage(message, hwnd, 0, 0) > 0)
        {
            User32.INSTANCE.TranslateMessage(message);
            User32.INSTANCE.DispatchMessage(message);
        }

        // 删除注册信息
        User32.INSTANCE.UnregisterClass(windowName, hInstance);
    }

    public void addListener(MessageListener listener) {
        handlers.add(listener);
    }

    /**
     * Ignored while a looper is recorded; thread is null again after close or a failed creation.
     */
    public synchronized void start() {
        if (thread != null) {
            return;
        }
        thread = ThreadPools.newNamedThread(windowName + "MsgLooper", this);
        thread.start();
    }

    public synchronized void close() {
        if (ThreadPools.isAlive(thread)) {
            User32.INSTANCE.PostMessage(hwnd, 0x10, new WinDef.WPARAM(), new WinDef.LPARAM());
            User32.INSTANCE.PostQuitMessage(0);
            thread = null;
        }
    }

    /**
     * Before start, thread is null and this returns null at once; an interrupt does not end the
     * wait.
     */
    public WinDef.HWND waitForHandle() {
        synchronized (this) {
            while (thread != null && hwnd == null) {
                try {
                    this.wait();
                } catch (InterruptedException e) {
                    // ignore
                }
            }
        }
        return hwnd;
    }

    public interface MessageListener {
        /**
         *
         * @param uMsg  消息
         * @param wParam
         * @param lParam
         * @return 返回说明有后序消息处理，不向下传播，
         */
        boolean handle(int uMsg, long wParam, long lParam);
    }

    public static class MessageIdFilter implements MessageListener {
        private final Set<Integer> ids;
        public MessageIdFilter(Integer... ids) {
            this.ids = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(ids)));
        }

        @Override
        public final boolean handle(int uMsg, long wParam, long lParam) {
            // With ids 5 and 7, message 6 returns false without calling handleMessage, while
            // message 5 returns handleMessage's result.
            return ids.contains(uMsg) && handleMessage(uMsg, wParam, lParam);
        }

        /**
         *
         * @param uMsg 消息ID一定存在
         * @param wParam
         * @param lParam
         * @return 返回说明有后序消息处理，不向下传播，
         */
        protected boolean handleMessage(int uMsg, long wParam, long lParam) {
            // The base filter never consumes a message.
            return false;
        }

    }
}
