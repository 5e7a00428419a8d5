// Stand-in for iText's ImageDataFactory (AGPL, not used), renamed: reads images with OpenPDF.
package app.imagedata;

import com.lowagie.text.Image;

import java.io.IOException;

public final class ImageSourceFactory {

    private ImageSourceFactory() {
    }

    public static ImageSource create(String path) throws IOException {
        return new ImageSource(Image.getInstance(path));
    }
}
