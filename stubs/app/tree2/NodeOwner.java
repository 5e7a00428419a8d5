// Stand-in for iText 7 kernel's PdfStructElem (AGPL, not used), renamed: a structure element over its dictionary.
package app.tree2;

import com.itextpdf.kernel.pdf.PdfDictionary;

public interface NodeOwner extends NodeParent {

    PdfDictionary getPdfObject();
}
