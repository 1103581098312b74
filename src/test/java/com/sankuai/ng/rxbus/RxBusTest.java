package com.sankuai.ng.rxbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/** The app's event bus: events reach observers of their type only; a sticky one also reaches later observers. */
public class RxBusTest {

    static class A implements BusEvent { }

    static class B implements BusEvent { }

    @Test
    public void deliversByTypeAndReplaysTheLastStickyEventToLateObservers() {
        RxBus bus = RxBus.getInstance();
        List<Object> seen = new ArrayList<>();
        Disposable d = bus.observe(A.class).subscribe(seen::add);
        A a = new A();
        bus.post(a);
        bus.post(new B());
        d.dispose();
        assertEquals(1, seen.size());

        A sticky = new A();
        bus.postSticky(sticky);
        List<Object> late = new ArrayList<>();
        bus.observeSticky(A.class).subscribe(late::add).dispose();
        assertEquals(1, late.size());
        assertEquals(sticky, late.get(0));

        assertEquals(sticky, bus.removeStickyEvent(A.class));
        assertNull(bus.removeStickyEvent(A.class));
    }
}
