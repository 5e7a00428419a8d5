/*
 * Holds tree data with no behaviour: IndexedNode keeps a map from integer keys to TreeItem2 lists
 * beside the context and level given to TreeNode, and IndexedLeaf keeps an int array and a
 * TreeBranch array, all stored without copying.
 */
package app.tree;

import java.util.List;
import java.util.Map;

import app.core.TreeBranch;
import app.core.TreeContext;
import app.core.TreeItem2;
import app.core.TreeNode;

public class IndexedNode extends TreeNode {
    private Map<Integer, List<TreeItem2>> groups;

    public IndexedNode(TreeContext context, int level, Map<Integer, List<TreeItem2>> groups) {
        super(context, level);
        this.groups = groups;
    }


    public static class IndexedLeaf extends TreeItem2 {
        private int[] ranges;
        private TreeBranch[] branches;

        public IndexedLeaf(int[] ranges, TreeBranch[] branches) {
            this.ranges = ranges;
            this.branches = branches;
        }

    }
}
