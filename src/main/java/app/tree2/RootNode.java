package app.tree2;

import com.itextpdf.kernel.pdf.PdfNumber;
import com.itextpdf.kernel.pdf.PdfPage;
import com.itextpdf.kernel.pdf.PdfDictionary;
import com.itextpdf.kernel.pdf.PdfName;

public class RootNode extends BaseNode {

    public RootNode(PdfPage source, NodeOwner parent) {
        super(new PdfDictionary(), parent);
        PdfDictionary x = (PdfDictionary) getPdfObject();
        x.put(PdfName.Type, PdfName.MCR);
        x.put(PdfName.Pg, source.getPdfObject().getIndirectReference());
        x.put(PdfName.MCID, new PdfNumber(source.getNextMcid()));
    }

    public RootNode(PdfDictionary source, NodeOwner parent) {
        super(source, parent);
    }

    @Override
    public int getCount() {
        PdfNumber c = ((PdfDictionary) getPdfObject()).getAsNumber(PdfName.MCID);
        return c != null ? c.intValue() : -1;
    }

    @Override
    public PdfDictionary getMap() {
        return super.getMap();
    }
}
