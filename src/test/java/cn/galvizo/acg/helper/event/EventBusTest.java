package cn.galvizo.acg.helper.event;

import static org.junit.Assert.assertEquals;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The modules of the app talk through this bus: a subscriber gets the events of its type, subclasses included. */
public class EventBusTest {

    @Test
    public void subscriberReceivesItsTypeOnly() {
        List<Object> got = new ArrayList<>();
        Disposable d = EventBus.getInstance().toObservable(Event.class).subscribe(got::add);
        RefreshEvent refresh = new RefreshEvent();
        EventBus.getInstance().post("not an event");
        EventBus.getInstance().post(refresh);
        d.dispose();
        EventBus.getInstance().post(new RefreshEvent());

        assertEquals(1, got.size());
        assertEquals(refresh, got.get(0));
    }
}
