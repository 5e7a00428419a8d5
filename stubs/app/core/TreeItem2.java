// Stand-in for iText 7 io's ContextualSubstRule (AGPL, not used), renamed: base of a contextual GSUB rule.
package app.core;

public abstract class TreeItem2 {
}
