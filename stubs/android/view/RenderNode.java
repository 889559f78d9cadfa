// Stand-in for the platform's hidden android.view.RenderNode (before API 29), which the SDK jar lacks.
package android.view;

public class RenderNode {
    /**
     * Both bodies are empty, whereas the platform's methods free the display list.
     */
    public void destroyDisplayListData() {
    }

    public void discardDisplayList() {
    }
}
