// Stand-in for iText's DeviceRgb (AGPL, not used), renamed: an RGB colour for OpenPDF.
package app.colors;

import java.awt.Color;

public class RgbColor extends Color {

    public RgbColor(int red, int green, int blue) {
        super(red, green, blue);
    }
}
