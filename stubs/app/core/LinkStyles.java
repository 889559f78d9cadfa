// Stand-in for Compose text's TextLinkStyles: a link's styles in its plain, focused, hovered and pressed states.
package app.core;

public final class LinkStyles {
    public final Object style;
    public final Object focusedStyle;
    public final Object hoveredStyle;
    public final Object pressedStyle;

    public LinkStyles(Object style, Object focusedStyle, Object hoveredStyle, Object pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LinkStyles)) return false;
        LinkStyles o = (LinkStyles) other;
        return java.util.Objects.equals(style, o.style) && java.util.Objects.equals(focusedStyle, o.focusedStyle)
                && java.util.Objects.equals(hoveredStyle, o.hoveredStyle) && java.util.Objects.equals(pressedStyle, o.pressedStyle);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(style, focusedStyle, hoveredStyle, pressedStyle);
    }
}
