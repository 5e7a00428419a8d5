// Stand-in for iText 7 kernel's PdfString (AGPL, not used): a PDF text string.
package com.itextpdf.kernel.pdf;

public class PdfString extends PdfObject {

    private final String value;

    public PdfString(String value) {
        this.value = value;
    }

    public String toUnicodeString() {
        return value;
    }
}
