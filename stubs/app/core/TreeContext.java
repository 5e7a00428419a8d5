// Stand-in for iText 7 io's OpenTypeFontTableReader (AGPL, not used), renamed: reader of an OpenType table.
package app.core;

public abstract class TreeContext {
}
