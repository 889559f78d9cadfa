/*
 * Unlike Compose's LayoutNode, which measures through a chain of coordinators and modifier nodes
 * and leaves input to its owner view, this node reads a few modifier elements and walks its own
 * tree for input.
 */
package app.core;

import android.view.KeyEvent;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose UI's LayoutNode: one node of the composed UI tree, with no pixels. It keeps
 * its children, modifier chain, measure policy and locals; the tree can be searched by test tag
 * and text, clicked, focused and sent keys, measured (sizes in px, from its size and padding
 * modifiers and its measure policy) and printed as text (the screen's dump).
 */
public class LayoutNode extends PlacedItem implements MeasureInput {
    public LayoutNode parent;
    public final List<LayoutNode> children = new ArrayList<>();
    public Modifier2 modifier = Modifiers.Companion;
    public List<Modifier2> elements = new ArrayList<>();
    public Object measurePolicy;
    public Object locals;
    public int compositeKeyHash;
    /** On the root: the focused node, or null. */
    LayoutNode focusedNode;
    /** On the root: the Back handlers (as BackHandler), the last added asked first, for a Back that no focused node takes. */
    public final List<java.util.function.BooleanSupplier> backHandlers = new ArrayList<>();
    /** On the root: pixels per dp for the measure pass. */
    public float density = 1f;
    private MeasureResult measured;
    private int padLeft;
    private int padTop;

    // ---- tree, as the applier changes it after each pass

    public void insertAt(int index, LayoutNode child) {
        child.parent = this;
        children.add(index, child);
    }

    public void removeAt(int index, int count) {
        for (int i = 0; i < count; i++) {
            children.remove(index).detach();
        }
    }

    public void move(int from, int to, int count) {
        List<LayoutNode> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        children.addAll(to > from ? to - count : to, moved);
    }

    private void detach() {
        LayoutNode root = root();
        for (LayoutNode n = root.focusedNode; n != null; n = n.parent) {
            if (n == this) {
                root.focusedNode = null;
            }
        }
        parent = null;
        for (Modifier2 e : elements) {
            if (e instanceof UiElements.Requester) {
                ((UiElements.Requester) e).requester.nodes.remove(this);
            }
        }
    }

    /** Whether the node waits for a new layout pass. */
    public boolean dirty;

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /** The compose view that holds this tree (set on its root). */
    public Owner owner;

    /** This node's measure scope: its density and the result that runs a placement block. */
    public MeasureContext measureScope() {
        return new Scope();
    }

    public LayoutNode root() {
        LayoutNode n = this;
        while (n.parent != null) {
            n = n.parent;
        }
        return n;
    }

    public void setModifier(Modifier2 modifier) {
        for (Modifier2 e : elements) {
            if (e instanceof UiElements.Requester) {
                ((UiElements.Requester) e).requester.nodes.remove(this);
            }
        }
        this.modifier = modifier;
        List<Modifier2> list = new ArrayList<>();
        modifier.collect(list);
        this.elements = list;
        for (Modifier2 e : list) {
            if (e instanceof UiElements.Requester) {
                ((UiElements.Requester) e).requester.nodes.add(this);
            }
        }
    }

    public <T> T element(Class<T> type) {
        for (Modifier2 e : elements) {
            if (type.isInstance(e)) {
                return type.cast(e);
            }
        }
        return null;
    }

    /** The node's bounds: the stand-in lays nothing out, so it has none. */
    public Bounds getBounds() {
        throw new IllegalStateException("The stand-in lays nothing out");
    }

    // ---- reading

    public String tag() {
        UiElements.TestTag t = element(UiElements.TestTag.class);
        return t == null ? null : t.tag;
    }

    public String text() {
        UiElements.Text t = element(UiElements.Text.class);
        return t == null ? null : t.text;
    }

    /** The texts of this node and its descendants, in tree order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (LayoutNode n : all()) {
            if (n.text() != null) {
                out.add(n.text());
            }
        }
        return out;
    }

    /** This node and its descendants, in tree order. */
    public List<LayoutNode> all() {
        List<LayoutNode> out = new ArrayList<>();
        addAll(out);
        return out;
    }

    private void addAll(List<LayoutNode> out) {
        out.add(this);
        for (LayoutNode c : children) {
            c.addAll(out);
        }
    }

    public LayoutNode findByTag(String tag) {
        for (LayoutNode n : all()) {
            if (tag.equals(n.tag())) {
                return n;
            }
        }
        return null;
    }

    public LayoutNode findByText(String text) {
        for (LayoutNode n : all()) {
            if (text.equals(n.text())) {
                return n;
            }
        }
        return null;
    }

    // ---- acting

    /** Clicks this node, or the nearest clickable ancestor or pointerInput block that takes the tap, as a finger on it would. */
    public boolean click() {
        for (LayoutNode n = this; n != null; n = n.parent) {
            UiElements.Click c = n.element(UiElements.Click.class);
            if (c != null && c.enabled()) {
                c.click();
                return true;
            }
            SuspendPointerInputElement p = n.element(SuspendPointerInputElement.class);
            if (p != null && TapScope.tap(p.handler)) {
                return true;
            }
        }
        return false;
    }

    public boolean longClick() {
        for (LayoutNode n = this; n != null; n = n.parent) {
            UiElements.Click c = n.element(UiElements.Click.class);
            if (c != null && c.enabled()) {
                return c.longClick();
            }
        }
        return false;
    }

    public boolean canFocus() {
        UiElements.Neighbours p = element(UiElements.Neighbours.class);
        if (p != null && !p.canFocus) {
            return false;
        }
        for (Modifier2 e : elements) {
            if (e instanceof UiElements.Focus && ((UiElements.Focus) e).canFocus()) {
                return true;
            }
        }
        return false;
    }

    public boolean isFocused() {
        return root().focusedNode == this;
    }

    /** Focuses this node, or its first focusable descendant. */
    public boolean requestFocus() {
        for (LayoutNode n : all()) {
            if (n.canFocus()) {
                root().moveFocus(n);
                return true;
            }
        }
        return false;
    }

    public LayoutNode focused() {
        return root().focusedNode;
    }

    private void moveFocus(LayoutNode to) {
        LayoutNode from = focusedNode;
        if (from == to) {
            return;
        }
        focusedNode = to;
        if (from != null) {
            from.focusChanged(false);
        }
        if (to != null) {
            to.focusChanged(true);
        }
    }

    private void focusChanged(boolean focused) {
        for (Modifier2 e : elements) {
            if (e instanceof UiElements.Focus) {
                FocusInteractions.send(((UiElements.Focus) e).source(), focused);
            }
        }
        // Each move calls every FocusChanged callback here and up the ancestors, so a shared
        // ancestor of the old and new node hears false then true; Compose calls onFocusChanged
        // only when that node's focus state changes.
        for (LayoutNode n = this; n != null; n = n.parent) {
            for (Modifier2 e : n.elements) {
                if (e instanceof UiElements.FocusChanged) {
                    ComposerImpl.call(((UiElements.FocusChanged) e).callback, new FocusStatus(focused && n == this, focused));
                }
            }
        }
    }

    /**
     * Sends a key as the host would: preview handlers from the root down to the focused node,
     * then key handlers back up; an unconsumed Back goes to the root's Back handlers, an unconsumed
     * Enter or D-pad centre clicks the focused node, and an unconsumed D-pad arrow moves focus.
     */
    public boolean sendKey(KeyEvent event) {
        LayoutNode root = root();
        LayoutNode target = root.focusedNode != null ? root.focusedNode : root;
        List<LayoutNode> path = new ArrayList<>();
        for (LayoutNode n = target; n != null; n = n.parent) {
            path.add(0, n);
        }
        Object wrapped = FocusInteractions.wrapKey(event);
        for (LayoutNode n : path) {
            if (n.handleKey(wrapped, true)) {
                return true;
            }
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            if (path.get(i).handleKey(wrapped, false)) {
                return true;
            }
        }
        // Back handlers run on the key-down event here, whereas an Android activity starts its
        // back dispatch when the Back key comes up.
        for (int i = root.backHandlers.size() - 1; event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && i >= 0; i--) {
            if (root.backHandlers.get(i).getAsBoolean()) {
                return true;
            }
        }
        if (event.getAction() != KeyEvent.ACTION_DOWN || root.focusedNode == null) {
            return false;
        }
        switch (event.getKeyCode()) {
            // Enter and centre click on key down here, from the host; Compose's clickable clicks
            // from its own key handler on key up.
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                return target.click();
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return root.moveFocus(target, event.getKeyCode());
            default:
                return false;
        }
    }

    private boolean handleKey(Object event, boolean preview) {
        for (Modifier2 e : elements) {
            if (e instanceof UiElements.KeyInput && ((UiElements.KeyInput) e).preview == preview
                    && Boolean.TRUE.equals(ComposerImpl.call(((UiElements.KeyInput) e).callback, event))) {
                return true;
            }
        }
        return false;
    }

    /** Moves focus from the focused node: its focus links first, else the next focusable node in tree order. */
    private boolean moveFocus(LayoutNode from, int keyCode) {
        for (LayoutNode n = from; n != null; n = n.parent) {
            UiElements.Neighbours p = n.element(UiElements.Neighbours.class);
            FocusTarget next = p == null ? null
                    : keyCode == KeyEvent.KEYCODE_DPAD_UP ? p.up
                    : keyCode == KeyEvent.KEYCODE_DPAD_DOWN ? p.down
                    : keyCode == KeyEvent.KEYCODE_DPAD_LEFT ? p.left : p.right;
            if (next != null && !next.isDefault) {
                return next.requestFocus();
            }
        }
        // Without a link, Up and Left step back and Down and Right forward through focusable nodes
        // in tree order, with no wrap: from B in [A, B, C], Down gives C, then false; Compose
        // searches by on-screen position.
        List<LayoutNode> focusable = new ArrayList<>();
        for (LayoutNode n : all()) {
            if (n.canFocus()) {
                focusable.add(n);
            }
        }
        boolean forward = keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT;
        int i = focusable.indexOf(from) + (forward ? 1 : -1);
        if (i < 0 || i >= focusable.size()) {
            return false;
        }
        moveFocus(focusable.get(i));
        return true;
    }

    // ---- measuring and placing

    /** Measures the tree in the given size and places it at the origin. */
    public void layout(int maxWidth, int maxHeight) {
        measure(Constraints.create(0, maxWidth, 0, maxHeight));
        placeAt(0, 0);
    }

    @Override
    public PlacedItem measure(long constraints) {
        long inner = constraints;
        int padX = 0;
        int padY = 0;
        padLeft = 0;
        padTop = 0;
        // Only fill, width, height, size and padding shape the constraints here; Compose measures
        // every layout modifier node, so offsets, aspect ratios and custom layout modifiers have
        // no effect in this stub.
        for (Modifier2 e : elements) {
            if (e instanceof androidx.compose.foundation.layout.FillElement) {
                androidx.compose.foundation.layout.FillElement fill = (androidx.compose.foundation.layout.FillElement) e;
                int w = fill.direction != 0 && Constraints.hasBoundedWidth(inner)
                        ? Math.round(Constraints.maxWidth(inner) * fill.fraction) : -1;
                int h = fill.direction != 1 && Constraints.maxHeight(inner) != Integer.MAX_VALUE
                        ? Math.round(Constraints.maxHeight(inner) * fill.fraction) : -1;
                inner = fixed(inner, w, h);
            } else if (e instanceof UiElements.Inert) {
                UiElements.Inert m = (UiElements.Inert) e;
                switch (m.name) {
                    case "width":
                        inner = fixed(inner, px(m.values[0]), -1);
                        break;
                    case "height":
                        inner = fixed(inner, -1, px(m.values[0]));
                        break;
                    case "size":
                        inner = fixed(inner, px(m.values[0]), px(m.values[1]));
                        break;
                    case "padding":
                        int left = px(m.values[0]);
                        int top = px(m.values[1]);
                        int x = left + px(m.values[2]);
                        int y = top + px(m.values[3]);
                        inner = Constraints.create(Math.max(0, Constraints.minWidth(inner) - x), shrink(Constraints.maxWidth(inner), x),
                                Math.max(0, Constraints.minHeight(inner) - y), shrink(Constraints.maxHeight(inner), y));
                        padLeft += left;
                        padTop += top;
                        padX += x;
                        padY += y;
                        break;
                    default:
                        break;
                }
            }
        }
        MeasurePolicy policy = measurePolicy instanceof MeasurePolicy ? (MeasurePolicy) measurePolicy : BoxPolicy.TOP_START;
        measured = policy.measure(new Scope(), children, inner);
        // The size is clamped only to the outer constraints, so a policy reporting less than a
        // fixed size keeps its smaller size; Compose coerces each placeable into the constraints
        // it was measured with.
        width = Constraints.constrain(measured.capacity() + padX, Constraints.minWidth(constraints), Constraints.maxWidth(constraints));
        height = Constraints.constrain(measured.count() + padY, Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
        return this;
    }

    @Override
    protected void placeAt(int x, int y) {
        super.placeAt(x, y);
        if (measured != null) {
            measured.clear();
            // Children shift by the summed left and top padding after the placement block;
            // Compose's padding node places its content at its own offset, mirrored for Rtl.
            for (LayoutNode c : children) {
                c.x += padLeft;
                c.y += padTop;
            }
        }
    }

    @Override
    public Object getParentData() {
        // Only weight modifiers give parent data; align, matchParentSize and others give null
        // here, where Compose folds them in.
        AlignmentData data = null;
        for (Modifier2 e : elements) {
            if (e instanceof androidx.compose.foundation.layout.LayoutWeightElement) {
                data = new AlignmentData();
                data.weight = ((androidx.compose.foundation.layout.LayoutWeightElement) e).weight;
                data.fill = ((androidx.compose.foundation.layout.LayoutWeightElement) e).fill;
            }
        }
        return data;
    }

    @Override
    public Object parentData() {
        return getParentData();
    }

    /** The node's bounds in the root, in px: left, top, width, height. */
    public int[] bounds() {
        int left = 0;
        int top = 0;
        for (LayoutNode n = this; n != null; n = n.parent) {
            left += n.x;
            top += n.y;
        }
        return new int[]{left, top, width, height};
    }

    private int px(Object dp) {
        float value = ((Number) dp).floatValue();
        return Float.isNaN(value) ? -1 : Math.round(value * root().density);
    }

    private static int shrink(int max, int by) {
        return max == Integer.MAX_VALUE ? max : Math.max(0, max - by);
    }

    /** Fixes the width and/or height (-1 leaves one as it is) within the constraints. */
    private static long fixed(long c, int width, int height) {
        int minW = Constraints.minWidth(c);
        int maxW = Constraints.maxWidth(c);
        int minH = Constraints.minHeight(c);
        int maxH = Constraints.maxHeight(c);
        if (width >= 0) {
            minW = maxW = Constraints.constrain(width, minW, maxW);
        }
        if (height >= 0) {
            minH = maxH = Constraints.constrain(height, minH, maxH);
        }
        return Constraints.create(minW, maxW, minH, maxH);
    }

    /** The measure scope of this node: its density and the result that runs a placement block. */
    private final class Scope implements MeasureContext {
        @Override
        public LayoutDirection2 getLayoutDirection() {
            // Always Ltr; Compose reads the LayoutDirection composition local, so Rtl content is
            // never mirrored here.
            return LayoutDirection2.Ltr;
        }

        @Override
        public float getDensity() {
            return root().density;
        }

        @Override
        public MeasureOutcome layout(int width, int height, java.util.Map alignmentLines, Object placementBlock) {
            return new MeasureOutcome() {
                @Override
                public int capacity() {
                    return width;
                }

                @Override
                public int count() {
                    return height;
                }

                @Override
                public void clear() {
                    ComposerImpl.call(placementBlock, new PlacementScope(width, getLayoutDirection()));
                }

                @Override
                public java.util.Map asMap() {
                    return alignmentLines;
                }

                @Override
                public a41 getSource() {
                    return null;
                }
            };
        }
    }

    // ---- the dump

    /** The tree as text: one line per node that shows or does something, indented by depth. */
    public String dump() {
        StringBuilder sb = new StringBuilder();
        dump(sb, 0);
        return sb.toString();
    }

    private void dump(StringBuilder sb, int depth) {
        StringBuilder line = new StringBuilder();
        if (tag() != null) {
            line.append(" #").append(tag());
        }
        if (text() != null) {
            line.append(" \"").append(text()).append('"');
        }
        if (element(UiElements.Click.class) != null) {
            line.append(" [clickable]");
        }
        if (isFocused()) {
            line.append(" [focused]");
        }
        int childDepth = depth;
        if (line.length() > 0 || parent == null) {
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            sb.append(parent == null ? "Root" : "Node").append(line).append('\n');
            childDepth++;
        }
        for (LayoutNode c : children) {
            c.dump(sb, childDepth);
        }
    }

    @Override
    public String toString() {
        return "LayoutNode" + (tag() != null ? "#" + tag() : "") + (text() != null ? "\"" + text() + "\"" : "");
    }
}
