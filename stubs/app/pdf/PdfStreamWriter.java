// Stand-in for iText's PdfWriter (AGPL, not used), renamed: the stream OpenPDF writes to.
package app.pdf;

import java.io.IOException;
import java.io.OutputStream;

public class PdfStreamWriter {

    final OutputStream out;

    public PdfStreamWriter(OutputStream out) {
        this.out = out;
    }

    public void close() throws IOException {
        out.close();
    }
}
