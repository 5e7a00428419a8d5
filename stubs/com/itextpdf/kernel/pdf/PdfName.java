// Stand-in for iText 7 kernel's PdfName (AGPL, not used): a PDF name, with the constants used here.
package com.itextpdf.kernel.pdf;

public class PdfName extends PdfObject {

    public static final PdfName MCID = new PdfName("MCID");
    public static final PdfName MCR = new PdfName("MCR");
    public static final PdfName Namespace = new PdfName("Namespace");
    public static final PdfName NS = new PdfName("NS");
    public static final PdfName Obj = new PdfName("Obj");
    public static final PdfName OBJR = new PdfName("OBJR");
    public static final PdfName Pg = new PdfName("Pg");
    public static final PdfName RoleMapNS = new PdfName("RoleMapNS");
    public static final PdfName StructParent = new PdfName("StructParent");
    public static final PdfName Type = new PdfName("Type");

    /**
     * Lacking equals, two names with equal value differ here; in iText they are equal.
     */
    private final String value;

    public PdfName(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "/" + value;
    }
}
