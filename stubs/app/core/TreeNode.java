// Stand-in for iText 7 io's ContextualSubTable (AGPL, not used), renamed: base of contextual GSUB subtables.
package app.core;

public abstract class TreeNode {

    protected TreeNode(TreeContext context, int level) {
    }
}
