// Stand-in for iText 7 kernel's PdfObjectWrapper (AGPL, not used): a class over one PDF object.
package com.itextpdf.kernel.pdf;

public abstract class PdfObjectWrapper<T extends PdfObject> {

    private final T pdfObject;

    protected PdfObjectWrapper(T pdfObject) {
        // Never consults isWrappedObjectMustBeIndirect, which iText's constructor checks to mark
        // the object indirect.
        this.pdfObject = pdfObject;
    }

    public T getPdfObject() {
        return pdfObject;
    }

    protected abstract boolean isWrappedObjectMustBeIndirect();

    /** No document here to release the object from. */
    public PdfObjectWrapper<T> setForbidRelease() {
        return this;
    }

    /** No document here to write the change to. */
    public void setModified() {
    }
}
