/*
 * Checks that PageMark equality and hash follow the page number and the Bounds values. clone
 * copies the Bounds too, and VisiblePageMark's clone keeps the visibility flag.
 */
package app.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

import app.geometry.Bounds;

public class PageMarkTest {

    @Test
    public void marksCloneDeeplyAndCompareByPageAndPosition() {
        PageMark mark = new PageMark(3, new Bounds(100, 50));
        PageMark same = new PageMark(3, new Bounds(100, 50));
        assertEquals(mark, same);
        assertEquals(mark.hashCode(), same.hashCode());
        assertNotEquals(mark, new PageMark(4, new Bounds(100, 50)));
        // toString prints the position's own text followed by ", page 3".
        assertEquals(mark.getPosition() + ", page 3", mark.toString());

        PageMark copy = mark.clone();
        assertEquals(mark, copy);
        copy.getPosition().setRight(80);
        // The original width is still 100 after the copy's right edge moved to 80, which shows the
        // Bounds were copied rather than shared.
        assertEquals(100, mark.getPosition().getWidth(), 0);
        assertNotEquals(mark, copy);

        VisiblePageMark hidden = new VisiblePageMark(1, new Bounds(10, 10));
        hidden.setVisible(false);
        VisiblePageMark hiddenCopy = (VisiblePageMark) hidden.clone();
        assertFalse(hiddenCopy.isVisible());
        assertNotSame(hidden.getPosition(), hiddenCopy.getPosition());
        // Still equal while holding different Bounds objects, so equality compares the values, not
        // the identity.
        assertEquals(hidden, hiddenCopy);
    }
}
