/*
 * Supplies default values through one class: each static constant carries a kind, and invoke
 * switches on it to produce that kind's value. Some kinds return fixed values, such as booleans,
 * null, Unit or shared instances. Others build a new object on each call, and kinds 3 to 7 end in
 * an exception instead of returning. Kind 12 looks up hidden InputMethodManager fields through
 * reflection and falls back to a shared handler when they are missing. A kind with no case of its
 * own, such as 29, returns Unit.
 */
package app.core;

import kotlin.Unit;
import android.graphics.PathMeasure;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public final class LocalDefaultValue extends LambdaBase implements Action2 {
    /**
     * Selects the branch in invoke. It is set once in the constructor and never changes.
     */
    public final int kind;

    /**
     * Each constant is a shared instance. The first constructor argument is arity 0 for
     * LambdaBase, and the second is the kind.
     */
    public static final LocalDefaultValue DEFAULT_FALSE = new LocalDefaultValue(0, 0);
    public static final LocalDefaultValue DEFAULT_NULL_1 = new LocalDefaultValue(0, 1);
    public static final LocalDefaultValue DEFAULT_NULL_2 = new LocalDefaultValue(0, 2);
    public static final LocalDefaultValue TEXT_TOOLBAR = new LocalDefaultValue(0, 3);
    public static final LocalDefaultValue URI_HANDLER = new LocalDefaultValue(0, 4);
    public static final LocalDefaultValue VIEW_CONFIGURATION = new LocalDefaultValue(0, 5);
    public static final LocalDefaultValue WINDOW_INFO = new LocalDefaultValue(0, 6);
    public static final LocalDefaultValue UNEXPECTED_CALL = new LocalDefaultValue(0, 7);
    public static final LocalDefaultValue UNIT = new LocalDefaultValue(0, 8);
    public static final LocalDefaultValue DEFAULT_TRUE = new LocalDefaultValue(0, 9);
    public static final LocalDefaultValue DEFAULT_TRUE_2 = new LocalDefaultValue(0, 10);
    public static final LocalDefaultValue DEFAULT_FALSE_2 = new LocalDefaultValue(0, 11);
    public static final LocalDefaultValue INPUT_METHOD_VIEW = new LocalDefaultValue(0, 12);
    public static final LocalDefaultValue PLACEHOLDER = new LocalDefaultValue(0, 13);
    public static final LocalDefaultValue DEFAULT_FALSE_3 = new LocalDefaultValue(0, 14);
    public static final LocalDefaultValue DEFAULT_NULL_3 = new LocalDefaultValue(0, 15);
    public static final LocalDefaultValue RETAINED_STATE = new LocalDefaultValue(0, 16);
    public static final LocalDefaultValue DEFAULT_NULL_4 = new LocalDefaultValue(0, 17);
    public static final LocalDefaultValue SCOPE_STATE = new LocalDefaultValue(0, 18);
    public static final LocalDefaultValue PATH_MEASURE = new LocalDefaultValue(0, 19);
    public static final LocalDefaultValue DEFAULT_NULL_5 = new LocalDefaultValue(0, 20);
    public static final LocalDefaultValue DEFAULT_NULL_6 = new LocalDefaultValue(0, 21);
    public static final LocalDefaultValue LINKED_MAP = new LocalDefaultValue(0, 22);
    public static final LocalDefaultValue DEFAULT_NULL_7 = new LocalDefaultValue(0, 23);
    public static final LocalDefaultValue DISCRETE_VALUE = new LocalDefaultValue(0, 24);
    public static final LocalDefaultValue DEFAULT_NULL_8 = new LocalDefaultValue(0, 25);
    public static final LocalDefaultValue EMPTY_HOLDER = new LocalDefaultValue(0, 26);
    public static final LocalDefaultValue EMPTY_TOKEN = new LocalDefaultValue(0, 27);
    public static final LocalDefaultValue FOCUS_STATE = new LocalDefaultValue(0, 28);
    /**
     * Kind 29 has no case in invoke, so FALLBACK returns Unit through the default branch.
     */
    public static final LocalDefaultValue FALLBACK = new LocalDefaultValue(0, 29);
    public static final LocalDefaultValue LAYOUT_NODE = new LocalDefaultValue(0, 30);

    @Override
    public final Object invoke() {
        Object result;
        // Kinds 16, 18, 19, 22, 24, 28 and 30 create a new object on every call, so each use gets
        // its own instance. The other kinds return constants, null or shared instances.
        switch (this.kind) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                // missingLocal reports the missing local. The throw null after it ends the branch,
                // so nothing is returned even if that call returns normally.
                LocalErrors.missingLocal("LocalTextToolbar");
                throw null;
            case 4:
                LocalErrors.missingLocal("LocalUriHandler");
                throw null;
            case 5:
                LocalErrors.missingLocal("LocalViewConfiguration");
                throw null;
            case 6:
                LocalErrors.missingLocal("LocalWindowInfo");
                throw null;
            case 7:
                // fail is followed by an IllegalStateException, so this kind never yields a value.
                Diagnostics.fail("Unexpected call to default provider");
                throw new IllegalStateException();
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Boolean.TRUE;
            case 10:
                return Boolean.TRUE;
            case 11:
                return Boolean.FALSE;
            case 12:
                // Hidden InputMethodManager fields; falls back to a no-op handler when they are missing
                try {
                    // All three fields must exist, and the first one missing sends control to the
                    // fallback handler. Only NoSuchFieldException is caught, so other reflection
                    // errors propagate to the caller.
                    Field mServedView = InputMethodManager.class.getDeclaredField("mServedView");
                    mServedView.setAccessible(true);
                    Field mNextServedView = InputMethodManager.class.getDeclaredField("mNextServedView");
                    mNextServedView.setAccessible(true);
                    Field mH = InputMethodManager.class.getDeclaredField("mH");
                    mH.setAccessible(true);
                    result = new InputMethodReflector(mH, mServedView, mNextServedView);
                } catch (NoSuchFieldException e) {
                    result = EmptyInputMethodHandler.instance;
                }
                return result;
            case 13:
                return PlaceholderState.instance;
            case 14:
                return Boolean.FALSE;
            case 15:
                return null;
            case 16:
                return new IntHolder2(3);
            case 17:
                return null;
            case 18:
                return new ScopeState();
            case 19:
                return new PathMeasureHolder(new PathMeasure());
            case 20:
                return null;
            case 21:
                return null;
            case 22:
                return new LinkedMapHolder(new LinkedHashMap());
            case 23:
                return null;
            case 24:
                return new TrackCache(1L);
            case 25:
                return null;
            case 26:
                return EmptyHolder.instance;
            case 27:
                return ThemeColors.selectionColors;
            case 28:
                FocusState state = new FocusState(FocusConfig.DEFAULT);
                // The state is activated before it is handed out, so callers receive it already
                // active.
                state.activate();
                return state;
            case 30:
                return new LayoutNode();
            // Any kind without its own case, including 29, returns Unit.
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * arity goes to LambdaBase, and every constant above passes 0.
     */
    public LocalDefaultValue(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }
}
