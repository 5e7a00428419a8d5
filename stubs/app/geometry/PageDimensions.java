// Stand-in for iText's PageSize (AGPL, not used), renamed: a page size for OpenPDF.
package app.geometry;

public class PageDimensions extends Bounds {

    public PageDimensions(Bounds bounds) {
        super(bounds.getWidth(), bounds.getHeight());
    }
}
