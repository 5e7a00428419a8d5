/*
 * Holds tree data keyed by a set of integer indexes and a LayoutConfig: rows arrive after
 * construction through setRows, and each SetLeaf takes its LayoutConfig from the SetNode passed
 * in.
 */
package app.tree;

import java.util.List;
import java.util.Set;

import app.core.LayoutConfig;
import app.core.TreeBranch;
import app.core.TreeContext;
import app.core.TreeItem2;
import app.core.TreeNode;

public class SetNode extends TreeNode {
    private LayoutConfig source;
    private Set<Integer> indexes;
    private List<List<TreeItem2>> rows;


    public SetNode(TreeContext context, int level, Set<Integer> indexes, LayoutConfig source) {
        super(context, level);
        this.indexes = indexes;
        this.source = source;
    }

    public void setRows(List<List<TreeItem2>> rows) {
        this.rows = rows;
    }

    public static class SetLeaf extends TreeItem2 {
        private LayoutConfig owner;
        private int[] ids;
        private TreeBranch[] items;

        public SetLeaf(SetNode node, int[] ids, TreeBranch[] items) {
            this.ids = ids;
            this.items = items;
            // The source is read from the node when the leaf is built, so the leaf shares the
            // node's LayoutConfig; a null node throws NullPointerException.
            this.owner = node.source;
        }
    }
}
