// Stand-in for iText's Rectangle (AGPL, not used), renamed: an OpenPDF rectangle.
package app.geometry;

import com.lowagie.text.Rectangle;

public class Bounds extends Rectangle {

    public Bounds(float width, float height) {
        super(width, height);
    }
}
