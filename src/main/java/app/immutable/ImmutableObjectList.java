/*
 * Implements the zero-length immutable list: the backing array is exposed through getArray, and
 * the copy, offset, padding and size queries all answer 0.
 */
package app.immutable;

final class ImmutableObjectList<E> extends BaseImmutableList<E> {
    // Only the empty instance exists, so every size-dependent member works with 0.
    static final BaseImmutableList<Object> EMPTY = new ImmutableObjectList<Object>(new Object[0], 0);
    final transient Object[] elements;

    ImmutableObjectList(Object[] elements, int size) {
        this.elements = elements;
    }

    @Override
    final int copyTo(Object[] entries, int offset) {
        // Copies zero elements and returns 0 whatever offset is passed, so a caller filling a
        // larger array advances by nothing.
        System.arraycopy(this.elements, 0, entries, 0, 0);
        return 0;
    }

    @Override
    final Object[] getArray() {
        return this.elements;
    }

    @Override
    final int getOffset() {
        return 0;
    }

    @Override
    final int getTrailingPadding() {
        return 0;
    }

    @Override
    public final E get(int index) {
        // The index is checked against a size of 0 before the unchecked cast to E.
        IndexChecks.checkIndex(index, 0, "index");
        return (E) this.elements[index];
    }

    @Override
    public final int size() {
        return 0;
    }
}
