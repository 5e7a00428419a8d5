// Stand-in for iText 7 kernel's PdfNumber (AGPL, not used): a PDF number.
package com.itextpdf.kernel.pdf;

public class PdfNumber extends PdfObject {

    private final int value;

    public PdfNumber(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
