// Stand-in for iText's layout Paragraph (AGPL, not used), renamed: an OpenPDF paragraph.
package app.elements;

import com.lowagie.text.Paragraph;

public class ParagraphElement extends Paragraph {

    /** An empty text still takes one blank line, as in iText (OpenPDF would drop it). */
    public ParagraphElement(String text) {
        super(text.isEmpty() ? "\n" : text);
    }

    public ParagraphElement(TextElement text) {
        super(text);
    }
}
