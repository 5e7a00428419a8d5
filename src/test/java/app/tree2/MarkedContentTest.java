/*
 * Checks the tree2 wrappers over iText objects. A Document is a namespace dictionary typed
 * /Namespace whose role map stays null until set. The nodes read their marked-content ids, and
 * their page object where there is one, back from what they were built with.
 */
package app.tree2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.itextpdf.kernel.pdf.PdfDictionary;
import com.itextpdf.kernel.pdf.PdfName;
import com.itextpdf.kernel.pdf.PdfPage;
import com.itextpdf.kernel.pdf.annot.PdfAnnotation;

import org.junit.Test;

public class MarkedContentTest {

    @Test
    public void namespaceReadsBackItsNameAndRoleMap() {
        Document namespace = new Document("http://iso.org/pdf2/ssn");
        assertEquals("http://iso.org/pdf2/ssn", namespace.getName());
        assertSame(PdfName.Namespace, namespace.getPdfObject().get(PdfName.Type, false));
        assertNull(namespace.getMap());
        PdfDictionary roles = new PdfDictionary();
        // setMap returns the namespace itself, so the call chains straight into getMap.
        assertSame(roles, namespace.setMap(roles).getMap());
    }

    @Test
    public void nodesBuiltFromAPageReadBackTheirIds() {
        // Anonymous subclasses build a bare page, and later an annotation, over empty
        // dictionaries.
        PdfPage page = new PdfPage(new PdfDictionary()) { };
        NodeOwner owner = PdfDictionary::new;
        RootNode root = new RootNode(page, owner);
        // A RootNode built from a page gets id 0 and keeps a reference to that page's dictionary.
        assertEquals(0, root.getMcid());
        assertSame(page.getPdfObject(), root.getPageObject());
        // Built from a bare dictionary instead of a PdfPage, it has no page object.
        assertNull(new RootNode(new PdfDictionary(), owner).getPageObject());
        assertEquals(1, new LeafNode(page, owner).getMcid());
        PdfAnnotation link = new PdfAnnotation(new PdfDictionary()) { };
        // An ItemNode over an annotation has id -1. The 2 passed in is written into the annotation
        // as its StructParent entry.
        assertEquals(-1, new ItemNode(link, owner, 2).getMcid());
        assertEquals(2, link.getPdfObject().getAsNumber(PdfName.StructParent).intValue());
    }
}
