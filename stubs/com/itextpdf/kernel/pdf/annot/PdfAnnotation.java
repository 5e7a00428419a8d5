// Stand-in for iText 7 kernel's PdfAnnotation (AGPL, not used): an annotation dictionary.
package com.itextpdf.kernel.pdf.annot;

import com.itextpdf.kernel.pdf.PdfDictionary;
import com.itextpdf.kernel.pdf.PdfObjectWrapper;

public abstract class PdfAnnotation extends PdfObjectWrapper<PdfDictionary> {

    protected PdfAnnotation(PdfDictionary pdfObject) {
        super(pdfObject);
    }

    @Override
    protected boolean isWrappedObjectMustBeIndirect() {
        return true;
    }
}
