// Stand-in for iText's layout Image (AGPL, not used), renamed: an OpenPDF image.
package app.elements;

import app.imagedata.ImageSource;

import com.lowagie.text.Image;

public class ImageElement extends Image {

    public ImageElement(ImageSource source) {
        super(source);
    }

    public float getImageWidth() {
        return getWidth();
    }

    public float getImageHeight() {
        return getHeight();
    }
}
