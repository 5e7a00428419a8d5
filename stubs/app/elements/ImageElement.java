// Stand-in for iText's layout Image (AGPL, not used), renamed: an OpenPDF image.
package app.elements;

import app.imagedata.ImageSource;

import com.lowagie.text.Image;

public class ImageElement extends Image {

    public ImageElement(ImageSource source) {
        super(source);
    }

    /** The copy OpenPDF makes (by reflection) when it lays the image out in a column. */
    public ImageElement(Image image) {
        super(image);
    }

    public float getImageWidth() {
        return getWidth();
    }

    public float getImageHeight() {
        return getHeight();
    }
}
