// Stand-in for Guava's Preconditions.checkElementIndex (shaded copy, not served), renamed.
package app.immutable;

final class IndexChecks {

    /**
     * One message for both bounds, unlike Guava, which words negative and too-large indices
     * differently.
     */
    static int checkIndex(int index, int size, String desc) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }
}
