package app.core;

/** Stands in for Compose foundation's collectIsFocusedAsState and Compose UI's KeyEvent type and key. */
public final class KeyEvents {
    /** RectangleShape. */
    public static final ShapeSpec rectangleShape = ShapeSpec.RECTANGLE;
    public static final ShapeType defaultShape = ShapeSpec.RECTANGLE;
    public static final ShapeSpec ROUNDED = ShapeSpec.RECTANGLE;
    /** The marker of a slot that holds no segment yet. */
    public static final Object EMPTY = new Object();

    private KeyEvents() {
    }

    /** The key of a key event as a packed Key (the key code in the high 32 bits). */
    public static long keyCodeOf(android.view.KeyEvent event) {
        return keyOf(event);
    }

    /** collectIsFocusedAsState under another name. */
    public static State collectFocusedState(EventChannel interactionSource, ComposerImpl composer, int changed) {
        return collectAsState(interactionSource, composer, changed);
    }

    /**
     * The owner's own view model factory, else the app's (when the composition's application holds
     * the app component), else one that calls the view model's no-argument constructor.
     */
    public static ViewModelFactoryRef defaultFactoryFor(ViewModelOwner owner, ComposerImpl composer) {
        if (owner instanceof HasDefaultExtras) {
            return ((HasDefaultExtras) owner).defaultFactory();
        }
        Object context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        if (context != null && ((android.content.Context) context).getApplicationContext() instanceof GeneratedComponentOwner) {
            return new AppViewModelFactory((AppComponent) ((GeneratedComponentOwner) ((android.content.Context) context).getApplicationContext()).generatedComponent());
        }
        return (modelClass, extras) -> {
            try {
                return (BaseViewModel) modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create an instance of " + modelClass, e);
            }
        };
    }

    /** KeyEvent.type (2 KeyDown, 1 KeyUp). */
    public static int type(android.view.KeyEvent event) {
        return KeyEventUtils.getType(event);
    }

    public static int getType(android.view.KeyEvent event) {
        return KeyEventUtils.getType(event);
    }

    /** KeyEvent.key. */
    public static long keyOf(android.view.KeyEvent event) {
        return Keys.of(event.getKeyCode());
    }

    /**
     * Whether the interaction source's target has focus, as a State. An EventChannel source is
     * followed through its focus interactions, as collectIsFocusedAsState does; another source
     * through the node tree's record.
     */
    public static State collectAsState(Object interactionSource, ComposerImpl composer, int changed) {
        if (interactionSource instanceof EventChannel) {
            composer.startReplaceGroup(-1805515472);
            Object state = composer.rememberedValue();
            if (state == ComposerImpl.EMPTY) {
                state = Futures.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(state);
            }
            Effects.launchedEffect(interactionSource, composer,
                    FocusCollectorKt.focusCollector((EventChannel) interactionSource, (MutableStateHolder) state));
            composer.end(false);
            return (State) state;
        }
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof FocusedState) || ((FocusedState) remembered).source != interactionSource) {
            remembered = new FocusedState(interactionSource, HostComposition.current);
            composer.updateRememberedValue(remembered);
        }
        return (State) remembered;
    }

    public static final class FocusedState implements State {
        final Object source;

        FocusedState(Object source, HostComposition composition) {
            this.source = source;
            if (composition != null) {
                FocusInteractions.listen(source, focused -> composition.invalidate());
            }
        }

        @Override
        public Object getValue() {
            return FocusInteractions.isFocused(source);
        }
    }

    /** Compose's ContentType for an autofill hint. */
    public static FieldKey key(String hint) {
        return new FieldKey(hint);
    }

    /** RectangleShape under its short name. */
    public static final ShapeSpec i = rectangleShape;

    /** collectIsFocusedAsState under its short name. */
    public static State o(Object interactionSource, ComposerImpl composer, int changed) {
        return collectAsState(interactionSource, composer, changed);
    }
}
