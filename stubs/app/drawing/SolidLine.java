// Stand-in for iText's SolidLine (AGPL, not used), renamed: a solid line drawn by OpenPDF.
package app.drawing;

import com.lowagie.text.pdf.draw.LineSeparator;

public class SolidLine extends LineSeparator {
}
