// Stand-in for iText 7 kernel's PdfIndirectReference (AGPL, not used): a reference to one object.
package com.itextpdf.kernel.pdf;

public class PdfIndirectReference extends PdfObject {

    private final PdfObject refersTo;

    PdfIndirectReference(PdfObject refersTo) {
        this.refersTo = refersTo;
    }

    public PdfObject getRefersTo() {
        return refersTo;
    }
}
