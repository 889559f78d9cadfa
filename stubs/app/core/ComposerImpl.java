// Stand-in for the Compose runtime's composer: groups, remembered slots, nodes and locals of one composition.
package app.core;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The one composer. Its other names (UiComposer, Composer, ComposeContext, ComposerEngine, r50)
 * are subclasses in one chain; an instance is always an r50, so it is every one of them. Groups
 * are matched by key on each pass and keep their slots; a group that is not met again is
 * forgotten with its slots and nodes.
 */
public class ComposerImpl {
    /** The value of a slot that holds nothing yet (Composer.Empty). */
    public static final Object EMPTY = new Sentinel(17);

    static final int NODE_KEY = 125;

    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Object node;
        ScopedCacheNode scope;

        Group(int key) {
            this.key = key;
        }
    }

    static final class Frame {
        final Group group;
        final boolean inserting;
        final Frame parent;
        final int hash;
        final LocalMap locals;
        int child;
        int slot;

        Frame(Group group, boolean inserting, Frame parent, int hash, LocalMap locals) {
            this.group = group;
            this.inserting = inserting;
            this.parent = parent;
            this.hash = hash;
            this.locals = locals;
        }
    }

    /** True while the current group is new; O is the same flag under its other name. */
    public boolean inserting;
    public boolean O;
    /** The hash of the keys of the open groups; compositeKeyHash and P are the same value. */
    public int compoundKeyHash;
    public int compositeKeyHash;
    public int P;

    public final HostComposition composition;
    /** The parent context (b), the composition (g and c) and the count of child compositions composing (z). */
    public final ComposerBase b;
    public final ManagedComposition g;
    public final Object c;
    public int z;
    final Group root = new Group(0);
    Frame frame;
    private final ArrayList<ScopedCacheNode> scopes = new ArrayList<>();

    public ComposerImpl(HostComposition composition) {
        this.composition = composition;
        this.b = composition.parent;
        this.g = composition;
        this.c = composition;
    }

    // ---- one pass

    final void beginPass(LocalMap locals) {
        frame = new Frame(root, root.children.isEmpty() && root.slots.isEmpty(), null, 0, locals);
        sync();
    }

    final void endPass() {
        closeFrame();
        frame = null;
    }

    private void sync() {
        boolean ins = frame != null && frame.inserting;
        inserting = ins;
        O = ins;
        int hash = frame == null ? 0 : frame.hash;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        P = hash;
    }

    private void open(int key, LocalMap locals) {
        Frame f = frame;
        Group group = null;
        if (!f.inserting) {
            List<Group> children = f.group.children;
            for (int i = f.child; i < children.size(); i++) {
                if (children.get(i).key == key) {
                    group = children.remove(i);
                    children.add(f.child, group);
                    break;
                }
            }
        }
        boolean ins = group == null;
        if (ins) {
            group = new Group(key);
            f.group.children.add(f.child, group);
        }
        f.child++;
        frame = new Frame(group, ins, f, Integer.rotateLeft(f.hash, 3) ^ key, locals == null ? f.locals : locals);
        sync();
    }

    private void closeFrame() {
        Frame f = frame;
        Group g = f.group;
        while (g.children.size() > f.child) {
            composition.forget(g.children.remove(g.children.size() - 1));
        }
        while (g.slots.size() > f.slot) {
            composition.forgetValue(g.slots.remove(g.slots.size() - 1));
        }
        frame = f.parent;
        sync();
    }

    /** The next slot's value; while inserting there is none and the position stays, as a write appends. */
    final Object nextSlot() {
        Frame f = frame;
        if (f.inserting) {
            return EMPTY;
        }
        List<Object> slots = f.group.slots;
        if (f.slot < slots.size()) {
            return slots.get(f.slot++);
        }
        f.slot++;
        return EMPTY;
    }

    /** Writes the slot just read, or appends one while inserting. */
    final void writeSlot(Object value) {
        Frame f = frame;
        List<Object> slots = f.group.slots;
        int index = f.inserting ? f.slot++ : f.slot - 1;
        while (slots.size() <= index) {
            slots.add(EMPTY);
        }
        Object old = slots.set(index, value);
        if (old != value) {
            composition.forgetValue(old);
            composition.remember(value);
        }
    }

    // ---- groups

    public void startRestartGroup(int key) {
        open(key, null);
        Group g = frame.group;
        if (g.scope == null) {
            g.scope = new ScopedCacheNode(composition);
        }
        scopes.add(g.scope);
    }

    public ScopedCacheNode endRestartGroup() {
        // The scope is returned on every pass. The Compose runtime returns null for a restart
        // group whose scope was never used.
        ScopedCacheNode scope = scopes.remove(scopes.size() - 1);
        closeFrame();
        return scope;
    }

    public void startReplaceGroup(int key) {
        open(key, null);
    }

    public void startReplaceableGroup(int key) {
        open(key, null);
    }

    public void startGroup(int key) {
        open(key, null);
    }

    public void T(int key) {
        open(key, null);
    }

    public void startMovableGroup(int key, Object dataKey) {
        open(dataKey == null ? key : key ^ dataKey.hashCode(), null);
    }

    public void end(boolean isNode) {
        closeFrame();
    }

    public void endGroup(boolean isNode) {
        closeFrame();
    }

    public void endGroup() {
        closeFrame();
    }

    public void endNode(boolean isNode) {
        closeFrame();
    }

    public void finishNode(boolean isNode) {
        closeFrame();
    }

    public void q(boolean isNode) {
        closeFrame();
    }

    /** Opens a group whose values are supplied by a provider (CompositionLocalProvider). */
    final void startProviders(LocalMap locals) {
        open(201, locals);
    }

    /** Every body runs again: the whole root is recomposed, so nothing is skipped. */
    public boolean shouldExecute(int skipBit, boolean parametersChanged) {
        // Always true, whatever the arguments, so no body is ever skipped. The Compose runtime's
        // shouldExecute lets a body be skipped when its parameters are unchanged and the composer
        // is skipping.
        return true;
    }

    public boolean L(int skipBit, boolean parametersChanged) {
        return true;
    }

    /** Keeps the rest of the current group as it stands. */
    public void skipToGroupEnd() {
        Frame f = frame;
        f.child = f.group.children.size();
        f.slot = f.group.slots.size();
    }

    public void O() {
        skipToGroupEnd();
    }

    public void startDefaults() {
        open(-127, null);
    }

    public void endDefaults() {
        closeFrame();
    }

    public boolean defaultsInvalid() {
        // Always false here. The Compose runtime can report true, for example on a first
        // composition, so that default-parameter expressions run again.
        return false;
    }

    // ---- remembered values

    public Object rememberedValue() {
        return nextSlot();
    }

    public Object nodeKey() {
        return nextSlot();
    }

    public Object I() {
        return nextSlot();
    }

    public void updateRememberedValue(Object value) {
        writeSlot(value);
    }

    public void e0(Object value) {
        writeSlot(value);
    }

    public boolean changed(Object value) {
        Object old = nextSlot();
        if (old != EMPTY && (old == value || (old != null && old.equals(value)))) {
            return false;
        }
        writeSlot(value);
        return true;
    }

    public boolean h(Object value) {
        return changed(value);
    }

    public boolean changedInstance(Object value) {
        if (nextSlot() == value) {
            return false;
        }
        writeSlot(value);
        return true;
    }

    public boolean j(Object value) {
        return changedInstance(value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changedInt(int value) {
        return changed((Object) value);
    }

    public boolean f(int value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public boolean i(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changedFloat(float value) {
        return changed((Object) value);
    }

    public boolean e(float value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changedDouble(double value) {
        return changed((Object) value);
    }

    // ---- nodes

    public void startNode() {
        open(NODE_KEY, null);
    }

    public void startReusableNode() {
        open(NODE_KEY, null);
    }

    /** The same start of a node under a third name. */
    public void startRestartGroup() {
        open(NODE_KEY, null);
    }

    public void X() {
        open(NODE_KEY, null);
    }

    /** Makes the node of the group just started by calling the factory. */
    public void createNode(Object factory) {
        // The factory runs and the node exists at once, during composition, with no applier. The
        // Compose runtime records the creation and makes the node only while applying changes.
        frame.group.node = call(factory);
    }

    public void m(Object factory) {
        createNode(factory);
    }

    /** The node of a group met again stays as it is. */
    public void useNode() {
    }

    public void h0() {
    }

    /** Runs a node update (Updater.set) at once on the node being emitted. */
    public void apply(Object value, Object block) {
        // The Compose runtime records the update and runs it when changes are applied. Here the
        // block runs during composition, on the nearest open group that holds a node, and it is
        // dropped when no open group has one.
        for (Frame f = frame; f != null; f = f.parent) {
            if (f.group.node != null) {
                call(block, f.group.node, value);
                return;
            }
        }
    }

    // ---- composition locals

    public LocalMap currentCompositionLocalMap() {
        return frame.locals;
    }

    public LocalMap currentLocalMap() {
        return frame.locals;
    }

    public LocalMap currentLocals() {
        return frame.locals;
    }

    public LocalMap n() {
        return frame.locals;
    }

    public Object consume(Object local) {
        composition.readLocal();
        return frame.locals.read((LocalKey) local);
    }

    public Object l(Object local) {
        return consume(local);
    }

    /** rememberCompositionContext: the context a child composition (a dialog) hangs under, with the locals here. */
    public CompositionContext buildContext() {
        Object remembered = rememberedValue();
        if (!(remembered instanceof CompositionContext) || ((CompositionContext) remembered).locals != frame.locals) {
            // A new context replaces the remembered one whenever the locals object differs. The
            // Compose runtime keeps one context for the place and updates its locals, so a child
            // composition here can be handed a different context object from one pass to the next.
            remembered = new CompositionContext(composition.parent, frame.locals);
            updateRememberedValue(remembered);
        }
        return (CompositionContext) remembered;
    }

    // ---- calling the app's function objects, whatever their method is named

    private static final String[] NAMES = {"invoke", "j", "i", "k", "a", "b", "run", "call", "execute", "apply", "accept"};

    /** Calls a function object with the given arguments through the method of that arity. */
    public static Object call(Object fn, Object... args) {
        switch (args.length) {
            case 0:
                if (fn instanceof Function0) return ((Function0) fn).invoke();
                if (fn instanceof Runnable) {
                    ((Runnable) fn).run();
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 1:
                if (fn instanceof Function1) return ((Function1) fn).invoke(args[0]);
                break;
            case 2:
                if (fn instanceof Function2) return ((Function2) fn).invoke(args[0], args[1]);
                break;
            case 3:
                if (fn instanceof Function3) return ((Function3) fn).invoke(args[0], args[1], args[2]);
                break;
            case 4:
                if (fn instanceof Function4) return ((Function4) fn).invoke(args[0], args[1], args[2], args[3]);
                break;
            default:
                break;
        }
        Method best = null;
        int bestRank = Integer.MAX_VALUE;
        for (Method m : fn.getClass().getMethods()) {
            if (m.getParameterCount() != args.length || m.getDeclaringClass() == Object.class || m.isBridge()
                    || java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
                continue;
            }
            int rank = NAMES.length;
            for (int i = 0; i < NAMES.length; i++) {
                if (NAMES[i].equals(m.getName())) {
                    rank = i;
                }
            }
            if (rank < bestRank) {
                best = m;
                bestRank = rank;
            }
        }
        if (best == null) {
            throw new IllegalArgumentException(fn.getClass().getName() + " takes no " + args.length + " arguments");
        }
        try {
            best.setAccessible(true);
            return best.invoke(fn, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
