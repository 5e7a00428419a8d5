/*
 * Abstract iText object wrapper for a structure-tree node that knows its owning NodeOwner and a
 * marked-content ID that subclasses supply. Page lookup first reads the node's own Pg entry, falls
 * back to the parent's, and then resolves the reference to a page dictionary.
 */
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

    public abstract int getMcid();

    public PdfIndirectReference getPageIndirectReference() {
        PdfObject page = null;
        if (getPdfObject() instanceof PdfDictionary) {
            page = ((PdfDictionary) getPdfObject()).get(PdfName.Pg, false);
        }
        // Both lookups pass false, so an indirect reference comes back unresolved; a node that
        // wraps a bare number, such as LeafNode, always takes its page from the parent.
        page = page != null ? page : parent.getPdfObject().get(PdfName.Pg, false);
        return page instanceof PdfIndirectReference ? (PdfIndirectReference) page :
                page instanceof PdfDictionary ? page.getIndirectReference() : null;
    }

    public PdfDictionary getPageObject() {
        PdfIndirectReference pageRef = getPageIndirectReference();
        PdfObject page = pageRef != null ? pageRef.getRefersTo() : null;
        return page instanceof PdfDictionary ? (PdfDictionary) page : null;
    }

    public NodeParent getParent() {
        return parent;
    }
}
