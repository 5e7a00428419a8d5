// Stand-in for iText 7 io's OpenTypeFontTableReader (AGPL, not used): reader of an OpenType table.
package com.itextpdf.io.font.otf;

public abstract class OpenTypeFontTableReader {
}
