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
        setForbidRelease();
    }

    @Override
    protected boolean isWrappedObjectMustBeIndirect() {
        return true;
    }

    public String getName() {
        PdfString x = getPdfObject().getAsString(PdfName.NS);
        return x != null ? x.toUnicodeString() : null;
    }

    public PdfDictionary getMap() {
        return getOrCreateMap(false);
    }

    public Document setMap(PdfDictionary map) {
        return putEntry(PdfName.RoleMapNS, map);
    }


    private PdfDictionary getOrCreateMap(boolean createIfNotExist) {
        PdfDictionary x = getPdfObject();
        x = x.getAsDictionary(PdfName.RoleMapNS);
        if (createIfNotExist && x == null) {
            x = new PdfDictionary();
            putEntry(PdfName.RoleMapNS, x);
        }
        return x;
    }

    private Document putEntry(PdfName key, PdfObject value) {
        getPdfObject().put(key, value);
        setModified();
        return this;
    }
}
