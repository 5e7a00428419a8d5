/*
 * Checks that EventBus calls only the handlers stored under the event's name, in list order, and
 * that clearListeners drops all of them. The test fills the package-visible listeners map
 * directly.
 */
package app.events;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EventBusTest {

    @Test
    public void publishCallsTheHandlersOfTheEventNameInOrder() {
        EventBus bus = new EventBus();
        List<String> calls = new ArrayList<>();
        bus.listeners.put("start", Arrays.asList(e -> calls.add("a " + e.getName()), e -> calls.add("b " + e.getName())));
        bus.listeners.put("end", Collections.singletonList(e -> calls.add("end")));
        bus.publish(new NamedEvent("start"));
        // No handler is stored for "other", and "end" is never published, so only the two "start"
        // handlers ran.
        bus.publish(new NamedEvent("other"));
        assertEquals(Arrays.asList("a start", "b start"), calls);

        bus.clearListeners();
        bus.publish(new NamedEvent("start"));
        // After clearing, publishing adds no call and the count stays at 2.
        assertEquals(2, calls.size());
    }
}
