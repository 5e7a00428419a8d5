// Stand-in for iText 7 kernel's IEventHandler (AGPL, not used), renamed: receives a dispatched event.
package app.events;

public interface EventHandler {

    void handle(NamedEvent event);
}
