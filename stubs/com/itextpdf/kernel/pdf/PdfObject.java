// Stand-in for iText 7 kernel's PdfObject (AGPL, not used): the base of the PDF object model.
package com.itextpdf.kernel.pdf;

public abstract class PdfObject {

    PdfIndirectReference indirectReference;

    public PdfIndirectReference getIndirectReference() {
        return indirectReference;
    }
}
