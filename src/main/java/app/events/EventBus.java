/*
 * Keeps handler lists keyed by event name and runs the matching list in order when an event is
 * dispatched; publish is dispatch that leaves the listeners registered.
 */
package app.events;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventBus {

    protected Map<String, List<EventHandler>> listeners = new HashMap<>();

    public void publish(NamedEvent event) {
        dispatch(event, false);
    }

    public void dispatch(NamedEvent event, boolean removeListeners) {
        List<EventHandler> evListeners = this.listeners.get(event.getName());

        if (evListeners != null) {
            for (EventHandler listener : evListeners) {
                listener.handle(event);
            }
            // Removal happens only after every handler in the list has run, and it drops the whole
            // list for that name.
            if (removeListeners) {
                this.listeners.remove(event.getName());
            }
        }
    }

    public void clearListeners() {
        this.listeners.clear();
    }

}
