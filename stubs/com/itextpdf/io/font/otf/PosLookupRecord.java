// Stand-in for iText 7 io's PosLookupRecord (AGPL, not used): a positioning lookup record.
package com.itextpdf.io.font.otf;

public class PosLookupRecord {
}
