// Stand-in for iText 7 io's OtfClass (AGPL, not used), renamed: an OpenType glyph class definition.
package app.core;

public class LayoutConfig {
}
