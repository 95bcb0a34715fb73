// Stand-in for the Live800 chat SDK (not served): only the members this app calls.
package core.support.base.model.evaluate;

public class EvaluateItem {

    private String text;
    private boolean selected;

    public EvaluateItem(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }
}
