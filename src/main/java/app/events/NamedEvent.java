/*
 * Carries the name that EventBus uses as the key to find listeners.
 */
package app.events;

public class NamedEvent {

    protected String name;

    public NamedEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
