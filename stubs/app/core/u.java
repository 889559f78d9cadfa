package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose UI's AbstractComposeView: a view that composes a() into a node tree (no
 * pixels). Keys sent to the view reach the tree's focused node; dump() prints what it shows.
 */
public abstract class u extends ComposeContainer {
    /** The parent composition context, or null for a root composition of this view's own. */
    public ComposerBase l;
    public final LayoutNode root = new LayoutNode();
    private HostComposition composition;

    public u(Context context) {
        super(context);
        setFocusable(true);
    }

    public abstract void a(Composer composer);

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    public void setParentCompositionContext(ComposerBase parent) {
        this.l = parent;
    }

    /** Creates the composition if there is none yet, and composes. */
    public void e() {
        if (composition == null) {
            // With no parent context set, a new root context is built here from
            // ComposerBase.main() and this view's locals, whereas Compose UI looks up the window's
            // recomposer from the view tree.
            ComposerBase parent = l != null ? l : new ComposerBase(ComposerBase.main(), hostLocals());
            composition = new HostComposition(parent, new NodeApplier(root));
            composition.setContent(new Function2() {
                @Override
                public Object invoke(Object composer, Object changed) {
                    a((Composer) composer);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
    }

    /** Disposes the composition; the next e() makes a new one. */
    public void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    /** The Android locals this host provides: context, configuration, view, density and clipboard. */
    private LocalMap hostLocals() {
        Configuration configuration = getResources().getConfiguration();
        float density = getResources().getDisplayMetrics().density;
        return AndroidCompositionLocals_androidKt.LocalContext.provides(getContext())
                .plus(AndroidCompositionLocals_androidKt.a.provides(configuration))
                .plus(AndroidCompositionLocals_androidKt.LocalView.provides(this))
                .plus(LocalErrors.LocalDensity.provides(new DensityScope(new BaseDensity(density, configuration.fontScale))))
                .plus(LocalErrors.clipboard.provides(new ClipboardAccess(getContext())));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            e();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes on every detach; in Compose UI the view's ViewCompositionStrategy decides, and
        // the default one keeps the composition while the view sits in a pooling container.
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    /** Measures the node tree in the space the view gets (the measure pass gives each node its size). */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        root.density = getResources().getDisplayMetrics().density;
        root.measure(Constraints.create(0, limit(widthSpec), 0, limit(heightSpec)));
        setMeasuredDimension(resolveSize(root.width, widthSpec), resolveSize(root.height, heightSpec));
    }

    private static int limit(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        root.placeAt(0, 0);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return root.sendKey(event) || super.dispatchKeyEvent(event);
    }

    /** What the screen shows, as text. */
    public String dump() {
        return root.dump();
    }
}
