// Stand-in for AndroidX data binding's DataBinderMapper (not served).
package androidx.databinding;

import java.util.Collections;
import java.util.List;

/**
 * Lacks the library's abstract binding lookups; collectDependencies matches it.
 */
public abstract class DataBinderMapper {

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
