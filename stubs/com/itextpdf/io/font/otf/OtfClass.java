// Stand-in for iText 7 io's OtfClass (AGPL, not used): an OpenType glyph class definition.
package com.itextpdf.io.font.otf;

public class OtfClass {
}
