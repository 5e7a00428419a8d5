// Stand-in for iText's ImageData (AGPL, not used), renamed: an image read by OpenPDF.
package app.imagedata;

import com.lowagie.text.Image;

public class ImageSource extends Image {

    ImageSource(Image image) {
        super(image);
    }
}
