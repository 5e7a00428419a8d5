/*
 * Checks that withArgs fills numbered placeholders and that leaving out the arguments keeps the
 * text literal.
 */
package app.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MessageArgsTest {

    @Test
    public void withArgsFillsThePlaceholdersAndNoArgsLeaveTheMessage() {
        // Arguments fill by position: 2 goes to {0} and 5 to {1}.
        assertEquals("Page 2 of 5", new PdfException("Page {0} of {1}").withArgs(2, 5).getMessage());
        assertEquals("Font arial.ttf not found",
                new MessageFormatException("Font {0} not found").withArgs("arial.ttf").getMessage());
        assertEquals("Page {0}", new PdfException("Page {0}").getMessage());
        // An empty withArgs() keeps "{0}" as written, the same as never calling it.
        assertEquals("Font {0}", new MessageFormatException("Font {0}").withArgs().getMessage());
    }
}
