// Stand-in for iText's layout LineSeparator (AGPL, not used), renamed: a line as an OpenPDF paragraph.
package app.elements;

import app.colors.RgbColor;
import app.drawing.SolidLine;

import com.lowagie.text.Chunk;
import com.lowagie.text.Paragraph;

public class SeparatorElement extends Paragraph {

    private final SolidLine line;

    public SeparatorElement(SolidLine line) {
        super(new Chunk(line));
        this.line = line;
    }

    public void setColor(RgbColor color) {
        line.setLineColor(color);
    }
}
