// Stand-in for iText 7 kernel's IStructureNode (AGPL, not used), renamed: a node of the structure tree.
package app.tree2;

public interface NodeParent {
}
