// Stand-in for iText 7 layout's IRenderer (AGPL, not used), renamed: a renderer of layout content.
package app.render;

public interface RenderNode {
}
