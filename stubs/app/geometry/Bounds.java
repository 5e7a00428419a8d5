// Stand-in for iText's Rectangle (AGPL, not used), renamed: an OpenPDF rectangle.
package app.geometry;

import com.lowagie.text.Rectangle;

import java.util.Objects;

public class Bounds extends Rectangle {

    public Bounds(float width, float height) {
        super(width, height);
    }

    private Bounds(Bounds bounds) {
        super(bounds);
    }

    @Override
    public Bounds clone() {
        return new Bounds(this);
    }

    /** The same corners. */
    public boolean sameAs(Bounds other) {
        return llx == other.llx && lly == other.lly && urx == other.urx && ury == other.ury;
    }

    @Override
    public int hashCode() {
        return Objects.hash(llx, lly, urx, ury);
    }
}
