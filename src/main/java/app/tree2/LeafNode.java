/*
 * Structure node whose wrapped object is only a marked-content ID number, either given directly or
 * taken as the page's next ID.
 */
package app.tree2;

import com.itextpdf.kernel.pdf.PdfNumber;
import com.itextpdf.kernel.pdf.PdfPage;
import com.itextpdf.kernel.pdf.PdfDictionary;

public class LeafNode extends BaseNode {

    public LeafNode(PdfNumber source, NodeOwner parent) {
        super(source, parent);
    }

    public LeafNode(PdfPage source, NodeOwner parent) {
        super(new PdfNumber(source.getNextMcid()), parent);
    }

    @Override
    public int getMcid() {
        // Its page always comes from the parent, since a number has no Pg entry.
        return ((PdfNumber) getPdfObject()).intValue();
    }

    @Override
    public PdfDictionary getPageObject() {
        return super.getPageObject();
    }
}
