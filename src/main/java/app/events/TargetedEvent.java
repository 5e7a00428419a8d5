/*
 * A named event bound to a PDF source; the source's document is read once in the constructor, so
 * target must be non-null.
 */
package app.events;

import app.pdf.PdfDocumentModel;
import app.pdf.PdfDocumentSource;

public class TargetedEvent extends NamedEvent {

    protected PdfDocumentSource target;
    private PdfDocumentModel document;

    public TargetedEvent(String name, PdfDocumentSource target) {
        super(name);
        this.target = target;
        this.document = target.getDocument();
    }

}
