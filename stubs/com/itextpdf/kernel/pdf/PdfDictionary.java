// Stand-in for iText 7 kernel's PdfDictionary (AGPL, not used): a map of names to PDF objects.
package com.itextpdf.kernel.pdf;

import java.util.HashMap;
import java.util.Map;

public class PdfDictionary extends PdfObject {

    /**
     * Keys match by identity, as this PdfName defines no equals; iText matches names by value.
     */
    private final Map<PdfName, PdfObject> map = new HashMap<>();

    public PdfObject put(PdfName key, PdfObject value) {
        return map.put(key, value);
    }

    public PdfObject get(PdfName key, boolean asDirect) {
        PdfObject obj = map.get(key);
        return asDirect && obj instanceof PdfIndirectReference ? ((PdfIndirectReference) obj).getRefersTo() : obj;
    }

    public PdfDictionary getAsDictionary(PdfName key) {
        PdfObject obj = get(key, true);
        return obj instanceof PdfDictionary ? (PdfDictionary) obj : null;
    }

    public PdfNumber getAsNumber(PdfName key) {
        PdfObject obj = get(key, true);
        return obj instanceof PdfNumber ? (PdfNumber) obj : null;
    }

    public PdfString getAsString(PdfName key) {
        PdfObject obj = get(key, true);
        return obj instanceof PdfString ? (PdfString) obj : null;
    }
}
