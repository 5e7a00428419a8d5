// Stand-in for iText's layout Text (AGPL, not used), renamed: an OpenPDF chunk.
package app.elements;

import app.colors.RgbColor;

import com.lowagie.text.Chunk;

public class TextElement extends Chunk {

    public TextElement(String text) {
        super(text);
    }

    public TextElement setFontSize(float size) {
        getFont().setSize(size);
        return this;
    }

    public TextElement setFontColor(RgbColor color) {
        getFont().setColor(color);
        return this;
    }
}
