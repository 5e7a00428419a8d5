// Stand-in for iText 7 layout's MarginsCollapseInfo (AGPL, not used), renamed: margin collapsing state.
package app.meta;

public class LayoutMeta {
}
