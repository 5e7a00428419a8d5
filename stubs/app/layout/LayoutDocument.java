// Stand-in for iText's layout Document (AGPL, not used), renamed: lays blocks out with OpenPDF.
package app.layout;

import app.elements.ImageElement;
import app.geometry.PageDimensions;
import app.pdf.PdfDocumentModel;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds images and blocks in order. They are laid out on close(): images are scaled down to the
 * page width and to the height the other blocks leave free, so that all fits one page when the
 * other blocks do.
 */
public class LayoutDocument {

    private final PdfDocumentModel document;
    private final List<Element> elements = new ArrayList<>();

    public LayoutDocument(PdfDocumentModel document, PageDimensions pageSize, boolean immediateFlush) {
        this.document = document;
        document.setPageSize(pageSize);
        document.open();
    }

    public void addImage(ImageElement image) {
        elements.add(image);
    }

    public void addBlock(Element block) {
        elements.add(block);
    }

    public void close() {
        // A dry run of the other blocks on a scratch page measures the height they take.
        Document scratch = new Document(document.getPageSize());
        PdfWriter probe = PdfWriter.getInstance(scratch, new ByteArrayOutputStream());
        scratch.open();
        for (Element element : elements) {
            if (!(element instanceof ImageElement)) {
                scratch.add(element);
            }
        }
        // One point to spare: a line ending exactly on the bottom margin moves to the next page.
        float free = probe.getVerticalPosition(true) - document.bottom() - 1;
        if (probe.getPageNumber() > 1 || free <= 0) {
            free = document.top() - document.bottom();
        }
        scratch.close();
        for (Element element : elements) {
            if (element instanceof ImageElement) {
                ImageElement image = (ImageElement) element;
                image.scaleToFit(Math.min(document.right() - document.left(), image.getWidth()),
                        Math.min(free, image.getHeight()));
            }
            document.add(element);
        }
        document.close();
    }
}
