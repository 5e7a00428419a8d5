/*
 * Structure node that points at an annotation through an OBJR object-reference dictionary, or
 * wraps an existing dictionary of that kind.
 */
package app.tree2;

import com.itextpdf.kernel.pdf.PdfNumber;
import com.itextpdf.kernel.pdf.PdfDictionary;
import com.itextpdf.kernel.pdf.PdfName;
import com.itextpdf.kernel.pdf.annot.PdfAnnotation;

public class ItemNode extends BaseNode {

    public ItemNode(PdfDictionary source, NodeOwner parent) {
        super(source, parent);
    }

    public ItemNode(PdfAnnotation source, NodeOwner parent, int structParentIndex) {
        super(new PdfDictionary(), parent);
        // The annotation receives the StructParent index and is marked modified, so the link back
        // to the structure tree is written with it.
        source.getPdfObject().put(PdfName.StructParent, new PdfNumber(structParentIndex));
        source.setModified();
        PdfDictionary dict = (PdfDictionary) getPdfObject();
        dict.put(PdfName.Type, PdfName.OBJR);
        dict.put(PdfName.Obj, source.getPdfObject());
    }

    @Override
    public int getMcid() {
        return -1;
    }

    @Override
    public PdfDictionary getPageObject() {
        return super.getPageObject();
    }
}
