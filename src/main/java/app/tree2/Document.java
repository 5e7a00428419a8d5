/*
 * Wraps a PDF namespace dictionary. The name constructors build a new dictionary with Type
 * Namespace and the NS string, and the map accessors read or write its RoleMapNS entry. Every
 * write goes through putEntry, which marks the object modified.
 */
package app.tree2;

import com.itextpdf.kernel.pdf.PdfObject;
import com.itextpdf.kernel.pdf.PdfObjectWrapper;
import com.itextpdf.kernel.pdf.PdfString;
import com.itextpdf.kernel.pdf.PdfDictionary;
import com.itextpdf.kernel.pdf.PdfName;

public class Document extends PdfObjectWrapper<PdfDictionary> {

    public Document(String name) {
        this(new PdfString(name));
    }

    public Document(PdfString name) {
        this(new PdfDictionary());
        putEntry(PdfName.Type, PdfName.Namespace);
        putEntry(PdfName.NS, name);
    }

    public Document(PdfDictionary source) {
        super(source);
        // Forbids releasing the wrapped dictionary; the wrapper also requires that dictionary to
        // be an indirect object.
        setForbidRelease();
    }

    @Override
    protected boolean isWrappedObjectMustBeIndirect() {
        return true;
    }

    /**
     * Returns null when NS is missing; otherwise decodes the PDF string to Unicode.
     */
    public String getName() {
        PdfString name = getPdfObject().getAsString(PdfName.NS);
        return name != null ? name.toUnicodeString() : null;
    }

    /**
     * Never creates the map, and returns null when RoleMapNS is absent or is not a dictionary.
     */
    public PdfDictionary getMap() {
        return getOrCreateMap(false);
    }

    public Document setMap(PdfDictionary map) {
        return putEntry(PdfName.RoleMapNS, map);
    }


    private PdfDictionary getOrCreateMap(boolean createIfNotExist) {
        PdfDictionary roleMap = getPdfObject().getAsDictionary(PdfName.RoleMapNS);
        if (createIfNotExist && roleMap == null) {
            roleMap = new PdfDictionary();
            putEntry(PdfName.RoleMapNS, roleMap);
        }
        return roleMap;
    }

    private Document putEntry(PdfName key, PdfObject value) {
        getPdfObject().put(key, value);
        setModified();
        return this;
    }
}
