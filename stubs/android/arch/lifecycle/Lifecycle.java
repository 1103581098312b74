// Stands in for android.arch.lifecycle 1.1.1 (not served by any registry).
package android.arch.lifecycle;

/** The lifecycle of a {@link LifecycleOwner}: its current state and the observers told of each change. */
public abstract class Lifecycle {

    /**
     * Adds an observer. It is brought up to the current state at once, receiving the events
     * between (e.g. ON_CREATE and ON_START when the owner is started).
     */
    public abstract void addObserver(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);

    public abstract State getCurrentState();

    public enum Event {
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY,
        /** matches every event, for {@link OnLifecycleEvent} */
        ON_ANY
    }

    public enum State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }
}
