// Stands in for android.arch.lifecycle 1.1.1 (not served by any registry).
package android.arch.lifecycle;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A {@link Lifecycle} its owner moves with {@link #handleLifecycleEvent} / {@link #markState}.
 * Each observer is moved one event at a time to the new state: on the way up in the order the
 * observers were added, on the way down newest first. Observers may add or remove observers and
 * move the state from their callbacks.
 */
public class LifecycleRegistry extends Lifecycle {

    private final LinkedHashMap<LifecycleObserver, ObserverWithState> mObserverMap = new LinkedHashMap<>();
    private final WeakReference<LifecycleOwner> mLifecycleOwner;
    private State mState;
    private boolean mHandlingEvent;
    private boolean mNewEventOccurred;

    public LifecycleRegistry(LifecycleOwner provider) {
        mLifecycleOwner = new WeakReference<>(provider);
        mState = State.INITIALIZED;
    }

    /** Moves to the state, telling the observers the events between. */
    public void markState(State state) {
        moveToState(state);
    }

    /** Moves to the state the event leads to and tells the observers. */
    public void handleLifecycleEvent(Event event) {
        moveToState(getStateAfter(event));
    }

    private void moveToState(State next) {
        if (mState == next) {
            return;
        }
        mState = next;
        if (mHandlingEvent) {
            // the running sync starts over with the new state
            mNewEventOccurred = true;
            return;
        }
        sync();
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (mObserverMap.containsKey(observer)) {
            return;
        }
        mObserverMap.put(observer, new ObserverWithState(observer,
                mState == State.DESTROYED ? State.DESTROYED : State.INITIALIZED));
        if (mHandlingEvent) {
            mNewEventOccurred = true;
            return;
        }
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        mObserverMap.remove(observer);
    }

    public int getObserverCount() {
        return mObserverMap.size();
    }

    @Override
    public State getCurrentState() {
        return mState;
    }

    private boolean isSynced() {
        for (ObserverWithState o : mObserverMap.values()) {
            if (o.mState != mState) {
                return false;
            }
        }
        return true;
    }

    private void sync() {
        LifecycleOwner owner = mLifecycleOwner.get();
        if (owner == null) {
            return;
        }
        mHandlingEvent = true;
        try {
            while (!isSynced()) {
                mNewEventOccurred = false;
                List<ObserverWithState> observers = new ArrayList<>(mObserverMap.values());
                for (int i = observers.size() - 1; i >= 0 && !mNewEventOccurred; i--) {
                    ObserverWithState o = observers.get(i);
                    while (!mNewEventOccurred && o.mState.compareTo(mState) > 0 && isRegistered(o)) {
                        if (o.mState == State.INITIALIZED) {
                            o.mState = State.DESTROYED; // never created, so nothing to tear down
                        } else {
                            o.dispatchEvent(owner, downEvent(o.mState));
                        }
                    }
                }
                for (int i = 0; i < observers.size() && !mNewEventOccurred; i++) {
                    ObserverWithState o = observers.get(i);
                    while (!mNewEventOccurred && o.mState.compareTo(mState) < 0 && isRegistered(o)) {
                        o.dispatchEvent(owner, upEvent(o.mState));
                    }
                }
            }
        } finally {
            mHandlingEvent = false;
            mNewEventOccurred = false;
        }
    }

    private boolean isRegistered(ObserverWithState o) {
        return mObserverMap.get(o.mObserver) == o;
    }

    static State getStateAfter(Event event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                return State.CREATED;
            case ON_START:
            case ON_PAUSE:
                return State.STARTED;
            case ON_RESUME:
                return State.RESUMED;
            case ON_DESTROY:
                return State.DESTROYED;
            default:
                throw new IllegalArgumentException("Unexpected event value " + event);
        }
    }

    private static Event downEvent(State state) {
        switch (state) {
            case CREATED:
                return Event.ON_DESTROY;
            case STARTED:
                return Event.ON_STOP;
            case RESUMED:
                return Event.ON_PAUSE;
            default:
                throw new IllegalArgumentException("Unexpected state value " + state);
        }
    }

    private static Event upEvent(State state) {
        switch (state) {
            case INITIALIZED:
            case DESTROYED:
                return Event.ON_CREATE;
            case CREATED:
                return Event.ON_START;
            case STARTED:
                return Event.ON_RESUME;
            default:
                throw new IllegalArgumentException("Unexpected state value " + state);
        }
    }

    private static final class ObserverWithState {
        final LifecycleObserver mObserver;
        final GenericLifecycleObserver mLifecycleObserver;
        State mState;

        ObserverWithState(LifecycleObserver observer, State initialState) {
            mObserver = observer;
            mLifecycleObserver = observer instanceof GenericLifecycleObserver
                    ? (GenericLifecycleObserver) observer : new ReflectiveObserver(observer);
            mState = initialState;
        }

        void dispatchEvent(LifecycleOwner owner, Event event) {
            State newState = getStateAfter(event);
            mLifecycleObserver.onStateChanged(owner, event);
            mState = newState;
        }
    }

    /** Calls the {@link OnLifecycleEvent} methods of a plain observer. */
    private static final class ReflectiveObserver implements GenericLifecycleObserver {
        private static final Map<Class<?>, List<Method>> sMethods = new HashMap<>();

        private final Object mWrapped;
        private final List<Method> mMethods;

        ReflectiveObserver(Object wrapped) {
            mWrapped = wrapped;
            mMethods = methodsOf(wrapped.getClass());
        }

        private static synchronized List<Method> methodsOf(Class<?> klass) {
            List<Method> methods = sMethods.get(klass);
            if (methods == null) {
                methods = new ArrayList<>();
                for (Class<?> c = klass; c != null && c != Object.class; c = c.getSuperclass()) {
                    for (Method method : c.getDeclaredMethods()) {
                        if (method.isAnnotationPresent(OnLifecycleEvent.class) && !method.isBridge()) {
                            method.setAccessible(true);
                            methods.add(method);
                        }
                    }
                }
                sMethods.put(klass, methods);
            }
            return methods;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Event event) {
            for (Method method : mMethods) {
                Event wanted = method.getAnnotation(OnLifecycleEvent.class).value();
                if (wanted != event && wanted != Event.ON_ANY) {
                    continue;
                }
                try {
                    switch (method.getParameterTypes().length) {
                        case 0:
                            method.invoke(mWrapped);
                            break;
                        case 1:
                            method.invoke(mWrapped, source);
                            break;
                        default:
                            method.invoke(mWrapped, source, event);
                            break;
                    }
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
