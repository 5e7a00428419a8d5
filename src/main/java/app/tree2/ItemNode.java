package app.tree2;

import com.itextpdf.kernel.pdf.PdfNumber;
import com.itextpdf.kernel.pdf.PdfDictionary;
import com.itextpdf.kernel.pdf.PdfName;
import com.itextpdf.kernel.pdf.annot.PdfAnnotation;

public class ItemNode extends BaseNode {

    public ItemNode(PdfDictionary source, NodeOwner parent) {
        super(source, parent);
    }

    public ItemNode(PdfAnnotation source, NodeOwner parent, int mcid) {
        super(new PdfDictionary(), parent);
        source.getPdfObject().put(PdfName.StructParent, new PdfNumber(mcid));
        source.setModified();
        PdfDictionary x = (PdfDictionary) getPdfObject();
        x.put(PdfName.Type, PdfName.OBJR);
        x.put(PdfName.Obj, source.getPdfObject());
    }

    @Override
    public int getCount() {
        return -1;
    }

    @Override
    public PdfDictionary getMap() {
        return super.getMap();
    }
}
