// Stand-in for iText 7 kernel's PdfPage (AGPL, not used), renamed: a page that knows its document.
package app.pdf;

public interface PdfDocumentSource {

    PdfDocumentModel getDocument();
}
