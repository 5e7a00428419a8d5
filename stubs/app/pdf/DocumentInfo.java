// Stand-in for iText's PdfDocumentInfo (AGPL, not used), renamed: metadata of an OpenPDF document.
package app.pdf;

import com.lowagie.text.Document;

public class DocumentInfo {

    private final Document document;

    DocumentInfo(Document document) {
        this.document = document;
    }

    /**
     * Setters return void, while iText's return the info itself for chaining.
     */
    public void setTitle(String title) {
        document.addTitle(title);
    }

    public void setAuthor(String author) {
        document.addAuthor(author);
    }

    public void setSubject(String subject) {
        document.addSubject(subject);
    }

    public void setKeywords(String keywords) {
        document.addKeywords(keywords);
    }

    public void setCreator(String creator) {
        document.addCreator(creator);
    }
}
