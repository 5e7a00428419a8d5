/*
 * Serializable, package-private listener type with hooks for a child node being added or removed.
 */
package app.tree2;

import java.io.Serializable;

class NodeListener implements Serializable {
    // Stub: always throws
    public void onChildAdded(BaseNode child) {
        throw null;
    }

    // Stub: always throws
    public void onChildRemoved(BaseNode child) {
        throw null;
    }
}
