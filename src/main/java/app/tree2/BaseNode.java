package app.tree2;

import com.itextpdf.kernel.pdf.PdfObject;
import com.itextpdf.kernel.pdf.PdfObjectWrapper;
import com.itextpdf.kernel.pdf.PdfDictionary;
import com.itextpdf.kernel.pdf.PdfIndirectReference;
import com.itextpdf.kernel.pdf.PdfName;

public abstract class BaseNode extends PdfObjectWrapper<PdfObject> implements NodeParent {

    protected NodeOwner parent;

    protected BaseNode(PdfObject source, NodeOwner parent) {
        super(source);
        this.parent = parent;
    }

    @Override
    protected boolean isWrappedObjectMustBeIndirect() {
        return false;
    }

    public abstract int getCount();

    public PdfIndirectReference getTable() {
        PdfObject s = null;
        if (getPdfObject() instanceof PdfDictionary) {
            s = ((PdfDictionary) getPdfObject()).get(PdfName.Pg, false);
        }
        s = s != null ? s : parent.getPdfObject().get(PdfName.Pg, false);
        return s instanceof PdfIndirectReference ? (PdfIndirectReference) s :
                s instanceof PdfDictionary ? s.getIndirectReference() : null;
    }

    public PdfDictionary getMap() {
        PdfIndirectReference table = getTable();
        PdfObject t = table != null ? table.getRefersTo() : null;
        return t instanceof PdfDictionary ? (PdfDictionary) t : null;
    }

    public NodeParent getParent() {
        return parent;
    }
}
