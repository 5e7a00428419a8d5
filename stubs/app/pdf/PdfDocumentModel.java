// Stand-in for iText's PdfDocument (AGPL, not used), renamed: an OpenPDF document.
package app.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

public class PdfDocumentModel extends Document {

    private final DocumentInfo info = new DocumentInfo(this);
    private final PdfWriter pdfWriter;

    public PdfDocumentModel(PdfStreamWriter writer) {
        pdfWriter = PdfWriter.getInstance(this, writer.out);
    }

    /** The OpenPDF writer, whose page canvas LayoutDocument draws on. */
    public PdfWriter getWriter() {
        return pdfWriter;
    }

    public DocumentInfo getInfo() {
        return info;
    }

    /** Writes the document out; a second call does nothing. */
    @Override
    public void close() {
        if (isOpen()) {
            super.close();
        }
    }
}
