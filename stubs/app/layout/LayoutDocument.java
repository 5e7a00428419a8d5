// Stand-in for iText's layout Document (AGPL, not used), renamed: lays blocks out with OpenPDF.
package app.layout;

import app.elements.ImageElement;
import app.geometry.PageDimensions;
import app.pdf.PdfDocumentModel;

import com.lowagie.text.Element;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds images and blocks in order. They are laid out on close(), as one column of the page's
 * width (images no wider than it), scaled down as a whole when the column is taller than the page,
 * so the document is always one page.
 */
public class LayoutDocument {

    /** Taller than any column this app lays out (the largest page a PDF allows). */
    private static final float TALL = 14400;

    private final PdfDocumentModel document;
    private final List<Element> elements = new ArrayList<>();

    /**
     * immediateFlush is ignored, unlike iText, where it decides whether finished pages are flushed
     * at once; here nothing is drawn before close().
     */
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
        float width = document.right() - document.left();
        for (Element element : elements) {
            if (element instanceof ImageElement && ((ImageElement) element).getWidth() > width) {
                ((ImageElement) element).scaleToFit(width, TALL);
            }
        }
        PdfContentByte canvas = document.getWriter().getDirectContent();
        // A dry run measures the column; the real run draws it, scaled to fit the page.
        float used = TALL - column(canvas, width, true);
        float scale = Math.min(1f, (document.top() - document.bottom()) / used);
        canvas.saveState();
        canvas.concatCTM(scale, 0, 0, scale, document.left(), document.top() - TALL * scale);
        column(canvas, width, false);
        canvas.restoreState();
        document.close();
    }

    /** Lays the blocks out from the top of a TALL column and returns where they end. */
    private float column(PdfContentByte canvas, float width, boolean simulate) {
        ColumnText text = new ColumnText(canvas);
        text.setSimpleColumn(0, 0, width, TALL);
        for (Element element : elements) {
            text.addElement(element);
        }
        text.go(simulate);
        return text.getYLine();
    }
}
