/*
 * Holds tree data with no behaviour: ListNode keeps one ListLeaf, stored in a field typed as
 * TreeItem2, with its context and level, and ListLeaf pairs a list of integer sets with a
 * TreeBranch array.
 */
package app.tree;

import java.util.List;
import java.util.Set;

import app.core.TreeBranch;
import app.core.TreeContext;
import app.core.TreeItem2;
import app.core.TreeNode;

public class ListNode extends TreeNode {
    TreeItem2 rule;

    public ListNode(TreeContext context, int level, ListLeaf rule) {
        super(context, level);
        this.rule = rule;
    }

    public static class ListLeaf extends TreeItem2 {
        List<Set<Integer>> levels;
        TreeBranch[] children;

        /**
         * levels is kept without copying.
         */
        public ListLeaf(List<Set<Integer>> levels, TreeBranch[] children) {
            this.levels = levels;
            this.children = children;
        }
    }
}
