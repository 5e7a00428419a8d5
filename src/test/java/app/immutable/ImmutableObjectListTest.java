/*
 * Checks that the shared EMPTY list reports size 0 and rejects index 0 with exactly
 * IndexOutOfBoundsException.
 */
package app.immutable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ImmutableObjectListTest {

    @Test
    public void theEmptyListHasNoElements() {
        assertEquals(0, ImmutableObjectList.EMPTY.size());
        // assertThrows also accepts subclasses, so the exact class is compared next.
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> ImmutableObjectList.EMPTY.get(0));
        // Checked against the size before the array is read.
        assertEquals(IndexOutOfBoundsException.class, e.getClass());
    }
}
