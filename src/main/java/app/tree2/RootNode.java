/*
 * Structure node backed by a marked-content reference dictionary holding Type MCR, the page's
 * reference and an MCID; it is either built from a page or wraps an existing dictionary.
 */
package app.tree2;

import com.itextpdf.kernel.pdf.PdfNumber;
import com.itextpdf.kernel.pdf.PdfPage;
import com.itextpdf.kernel.pdf.PdfDictionary;
import com.itextpdf.kernel.pdf.PdfName;

public class RootNode extends BaseNode {

    public RootNode(PdfPage source, NodeOwner parent) {
        super(new PdfDictionary(), parent);
        PdfDictionary dict = (PdfDictionary) getPdfObject();
        dict.put(PdfName.Type, PdfName.MCR);
        dict.put(PdfName.Pg, source.getPdfObject().getIndirectReference());
        dict.put(PdfName.MCID, new PdfNumber(source.getNextMcid()));
    }

    public RootNode(PdfDictionary source, NodeOwner parent) {
        super(source, parent);
    }

    @Override
    public int getMcid() {
        // A wrapped dictionary without an MCID yields -1, the same value ItemNode reports.
        PdfNumber mcid = ((PdfDictionary) getPdfObject()).getAsNumber(PdfName.MCID);
        return mcid != null ? mcid.intValue() : -1;
    }

    @Override
    public PdfDictionary getPageObject() {
        return super.getPageObject();
    }
}
