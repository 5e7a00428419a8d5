// Stand-in for Guava's ImmutableList (shaded copy, not served), renamed: an unmodifiable array-backed list.
package app.immutable;

import java.util.AbstractList;

abstract class BaseImmutableList<E> extends AbstractList<E> {

    abstract int copyTo(Object[] dst, int offset);

    abstract Object[] getArray();

    abstract int getOffset();

    abstract int getTrailingPadding();
}
