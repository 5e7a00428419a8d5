// Stand-in for iText 7 io's ContextualPositionRule (AGPL, not used): base of a contextual GPOS rule.
package com.itextpdf.io.font.otf;

public abstract class ContextualPositionRule {
}
