// Stand-in for iText 7 layout's MinMaxWidth (AGPL, not used), renamed: the widths content can take.
package app.spacing;

public class Spacing {
}
