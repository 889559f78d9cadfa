/*
 * A value type for a clickable link, identified by a string tag plus optional link styles. Two
 * instances are equal when both the tag and the styles match. The hash is the tag's hash times 31,
 * plus the styles' hash (or 0 when the styles are null), all times 31. hashCode therefore needs a
 * non-null tag. toString shows the tag but not the styles.
 */
package app.core;

public final class ClickableLinkAnnotation extends LinkAnnotationBase {
    public final String tag;
    public final LinkStyles linkStyles;

    public ClickableLinkAnnotation(String str, LinkStyles textLinkStyles) {
        this.tag = str;
        this.linkStyles = textLinkStyles;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClickableLinkAnnotation)) {
            return false;
        }
        ClickableLinkAnnotation tag = (ClickableLinkAnnotation) other;
        if (!CUtils.areEqual(this.tag, tag.tag)) {
            return false;
        }
        return CUtils.areEqual(this.linkStyles, tag.linkStyles);
    }

    @Override
    public int hashCode() {
        int result = this.tag.hashCode() * 31;
        LinkStyles textLinkStyles = this.linkStyles;
        int i = 0;
        if (textLinkStyles != null) {
            i = textLinkStyles.hashCode();
        }
        return (result + i) * 31;
    }

    @Override
    public String toString() {
        return FormatSupport.appendAndClose(new StringBuilder("LinkAnnotation.Clickable(tag="), this.tag, ')');
    }
}
