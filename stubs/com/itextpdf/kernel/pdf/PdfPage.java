// Stand-in for iText 7 kernel's PdfPage (AGPL, not used): a page dictionary and its marked-content ids.
package com.itextpdf.kernel.pdf;

public class PdfPage extends PdfObjectWrapper<PdfDictionary> {

    private int mcid;

    /** A page's dictionary is always an indirect object. */
    protected PdfPage(PdfDictionary pdfObject) {
        super(pdfObject);
        pdfObject.indirectReference = new PdfIndirectReference(pdfObject);
    }

    @Override
    protected boolean isWrappedObjectMustBeIndirect() {
        return true;
    }

    public int getNextMcid() {
        // Starts at 0, without iText's tagged-document check.
        return mcid++;
    }
}
