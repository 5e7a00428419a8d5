// Stand-in for iText 7 io's ContextualPositionTable (AGPL, not used): base of contextual GPOS subtables.
package com.itextpdf.io.font.otf;

public abstract class ContextualPositionTable {

    protected ContextualPositionTable(OpenTypeFontTableReader openReader, int lookupFlag) {
    }
}
