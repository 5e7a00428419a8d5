// Stand-in for iText 7 io's SubstLookupRecord (AGPL, not used), renamed: a substitution lookup record.
package app.core;

public class TreeBranch {
}
