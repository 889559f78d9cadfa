/*
 * Static helpers for several separate jobs: parsing, copying and comparing vector path data;
 * blocking on, creating and combining tasks; drawing a Compose no-connection overlay; building
 * kotlinx serial descriptors; running one SQL statement; locating text selection handles; reading
 * a transport-stream clock; and forcing a view to redraw through reflection. Most methods are
 * independent pure functions of their arguments. The task helpers pass completion through
 * listeners registered on direct and main-thread executors. The Compose functions depend on the
 * composer's remembered-slot order. invalidateDisplayList caches its reflected members in
 * DisplayListHacks across calls.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.database.SQLException;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import androidx.compose.foundation.ScrollingLayoutElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonClassDiscriminator;

public abstract class ComposeHelpers {
    public static final int ZERO_INDEX = 0;
    public static final int ZERO_OFFSET = 0;

    /**
     * Treats a byte as the start of a UTF-8 character unless it is a continuation byte (0x80–0xBF,
     * which is -128 to -65 when signed). For example, 0xBF (-65) gives false, while 0xC3 (-61) or
     * any ASCII byte gives true.
     */
    public static boolean isUtf8LeadByte(byte b) {
        return b > -65;
    }

    /**
     * Returns a new array of newLength. It copies the first min(newLength, source.length) values
     * and leaves any extra slots at 0.0. A negative newLength throws. For example, resizing {1, 2,
     * 3} to 5 gives {1, 2, 3, 0, 0}, and to 2 gives {1, 2}.
     */
    public static float[] resizeFloatArray(float[] source, int newLength) {
        if (newLength < 0) {
            throw new IllegalArgumentException();
        }
        int length = source.length;
        if (length < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }

        int min = Math.min(newLength, length);
        float[] result = new float[newLength];
        System.arraycopy(source, 0, result, 0, min);
        return result;
    }

    /**
     * Splits path data into one PathCommand per command letter, each holding the numbers that
     * follow it. start begins at 0, so the first character is always taken as a command. For
     * example, "M10-5.5.5z" gives M with {10, -5.5, 0.5}, then z with no values.
     */
    public static PathCommand[] parsePath(String pathData) {
        ArrayList list = new ArrayList<>();
        int end = 1;
        int start = 0;
        for (; end < pathData.length(); end++) {
            // advance to the next command letter; exponent markers are not commands
            for (; end < pathData.length(); end++) {
                char c = pathData.charAt(end);
                // (c - 90) * (c - 65) <= 0 holds exactly for 'A'..'Z', and the second product
                // holds for 'a'..'z'. So the scan stops at any letter except the exponent markers.
                if (((c - 90) * (c - 65) <= 0 || (c - 122) * (c - 97) <= 0) && c != 'e'
                        && c != 'E') {
                    break;
                }
            }
            // Trimming drops spaces around the letter and its numbers. A segment that is empty
            // after trimming adds no command.
            String segment = pathData.substring(start, end).trim();
            if (!segment.isEmpty()) {
                float[] values;
                if (segment.charAt(0) != 'z' && segment.charAt(0) != 'Z') {
                    try {
                        // Every number uses at least one character, so the segment length is an
                        // upper bound on how many values it holds. The array is cut down to count
                        // afterwards.
                        float[] parsed = new float[segment.length()];
                        int length = segment.length();
                        // Index 0 is the command letter, so number scanning starts at 1.
                        int tokenStart = 1;
                        int count = 0;
                        while (tokenStart < length) {
                            int pos = tokenStart;
                            int afterExponent = 0;
                            int seenDot = 0;
                            int tokenEnd = 0;
                            int nextStartsAtEnd = 0;
                            // Scans one number. afterExponent is set right after an 'e' or 'E', so
                            // the minus in "1e-5" stays inside the number instead of starting a
                            // new one.
                            for (; pos < segment.length(); pos++) {
                                char c = segment.charAt(pos);
                                if (c != ' ') {
                                    if (c != 'E' && c != 'e') {
                                        switch (c) {
                                            case ',':
                                                afterExponent = 0;
                                                tokenEnd = 1;
                                                break;
                                            case '-':
                                                // a minus sign starts a new number unless it follows an exponent
                                                if (pos != tokenStart && afterExponent == 0) {
                                                    afterExponent = 0;
                                                    tokenEnd = 1;
                                                    nextStartsAtEnd = 1;
                                                    break;
                                                }
                                                afterExponent = 0;
                                                break;
                                            case '.':
                                                // a second dot starts a new number
                                                if (seenDot == 0) {
                                                    afterExponent = 0;
                                                    seenDot = 1;
                                                    break;
                                                }
                                                afterExponent = 0;
                                                tokenEnd = 1;
                                                nextStartsAtEnd = 1;
                                                break;
                                            default:
                                                afterExponent = 0;
                                                break;
                                        }
                                    } else {
                                        afterExponent = 1;
                                    }
                                } else {
                                    afterExponent = 0;
                                    tokenEnd = 1;
                                }
                                if (tokenEnd != 0) {
                                    break;
                                }
                            }
                            // Back-to-back separators such as ", " leave an empty range, which is
                            // skipped rather than parsed.
                            if (tokenStart < pos) {
                                parsed[count] = Float.parseFloat(segment.substring(tokenStart, pos));
                                count++;
                            }
                            // A sign or a second dot that ended the number stays in place as the
                            // first character of the next number. A space or comma is stepped
                            // over.
                            if (nextStartsAtEnd != 0) {
                                tokenStart = pos;
                            } else {
                                tokenStart = pos + 1;
                            }
                        }
                        values = resizeFloatArray(parsed, count);
                    } catch (NumberFormatException e) {
                        // A malformed number is rethrown with the segment text. For example,
                        // "L1.." splits into "1." and ".", and the lone "." fails to parse.
                        throw new RuntimeException(SharedHelpers.join("error in parsing \"", segment, "\""), e);
                    }
                } else {
                    // Close commands carry no numbers, so their text is not scanned.
                    values = new float[0];
                }
                char type = segment.charAt(0);
                list.add(new PathCommand(type, values));
            }
            start = end;
        }
        // When the last command letter is the final character, the loop exits after end++ without
        // parsing it. It is added here with no values; for "M0 0z" that is the z.
        if (end - start == 1 && start < pathData.length()) {
            char type = pathData.charAt(start);
            float[] values = new float[0];
            list.add(new PathCommand(type, values));
        }
        return (PathCommand[]) list.toArray(new PathCommand[0]);
    }

    /**
     * Builds a new array of the same length and order, where each element is a new PathCommand
     * made with the copy constructor.
     */
    public static PathCommand[] deepCopyPathNodes(PathCommand[] commands) {
        PathCommand[] copies = new PathCommand[commands.length];
        for (int i = 0; i < commands.length; i++) {
            copies[i] = new PathCommand(commands[i]);
        }
        return copies;
    }

    /**
     * Blocks the calling thread until the task succeeds, fails or is canceled, then returns or
     * throws as resultOf does. It refuses to run on the main thread and on the handler thread
     * named in the check below.
     */
    public static Object awaitTask(Task task) throws InterruptedException, ExecutionException {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        Looper myLooper = Looper.myLooper();
        if (myLooper != null) {
            String name = myLooper.getThread().getName();
            if (name == "GoogleApiHandler" || (name != null && name.equals("GoogleApiHandler"))) {
                throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
            }
        }

        // A task that is already finished is answered at once, with no listener registered.
        boolean complete = task.isComplete();
        if (complete) {
            return resultOf(task);
        }
        // The same listener is registered for all three outcomes, so any of them can release the
        // await below. DIRECT runs the listener on whichever thread completes the task.
        Latch listener = new Latch(1);

        DirectExecutor executor = TaskSchedulers.DIRECT;
        task.addOnSuccessListener(executor, listener);
        task.addOnFailureListener(executor, listener);
        task.addOnCanceledListener(executor, listener);
        listener.latch.await();
        return resultOf(task);
    }

    /**
     * Maps a task's state to a value or an exception. Success returns the result, cancellation
     * throws CancellationException, and any other state throws ExecutionException wrapping the
     * task's exception.
     */
    public static Object resultOf(Task task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    /**
     * Returns a task already completed with obj, which may be null.
     */
    public static Task taskWithResult(Object obj) {
        Task task = new Task();
        task.setResult(obj);
        return task;
    }

    /**
     * Combines tasks into one task whose continuation runs on the main executor and gathers
     * results through ResultsCollector over the same list. An empty argument gives a task already
     * holding an empty list. A null element throws NullPointerException before any listener is
     * attached.
     */
    public static Task whenAllTasks(Task... taskArr) {
        if (taskArr.length == 0) {
            return taskWithResult(Collections.EMPTY_LIST);
        }
        List asList = Arrays.asList(taskArr);
        MainThreadExecutor mainThreadExecutor = TaskSchedulers.MAIN;
        if (asList == null || asList.isEmpty()) {
            return taskWithResult(Collections.EMPTY_LIST);
        }
        if (asList.isEmpty()) {
            return taskWithResult(null).continueWith(mainThreadExecutor, new ResultsCollector(asList));
        }
        Iterator it = asList.iterator();
        while (it.hasNext()) {
            if (((Task) it.next()) == null) {
                throw new NullPointerException("null tasks are not accepted");
            }
        }
        // One CountdownListener, built with the task count and the combined task, is shared by
        // every input. It is registered for success, failure and cancellation.
        Task task = new Task();
        CountdownListener countdownListener = new CountdownListener(asList.size(), task);
        Iterator it2 = asList.iterator();
        while (it2.hasNext()) {
            Task task2 = (Task) it2.next();
            DirectExecutor executor = TaskSchedulers.DIRECT;
            task2.addOnSuccessListener(executor, countdownListener);
            task2.addOnFailureListener(executor, countdownListener);
            task2.addOnCanceledListener(executor, countdownListener);
        }
        return task.continueWith(mainThreadExecutor, new ResultsCollector(asList));
    }

    /**
     * Returns a task already failed with the given failure.
     */
    public static Task taskWithError(TaskFailure failure) {
        Task task = new Task();
        task.setException(failure);
        return task;
    }

    /**
     * Compares only shape: the same number of commands, with each pair matching in letter and
     * parameter count. Parameter values are not compared, so M{0,0} L{1,1} matches M{5,5} L{9,9}.
     * If either array is null the result is false, even when both are null.
     */
    public static boolean pathNodesEqual(PathCommand[] commands, PathCommand[] otherCommands) {
        if (commands == null || otherCommands == null) {
            return false;
        }
        if (commands.length != otherCommands.length) {
            return false;
        }
        for (int i = 0; i < commands.length; i++) {
            PathCommand command = commands[i];
            char type = command.type;
            PathCommand otherCommand = otherCommands[i];
            if (type != otherCommand.type || command.params.length != otherCommand.params.length) {
                return false;
            }
        }
        return true;
    }

    /**
     * Draws a full-screen overlay. A scrim box with a pointer handler holds a card column with a
     * title, a status line and a Retry button that receives focus. The shown text comes from
     * isChecking and hasLostConnection. message and modifier are only passed back to the restart
     * lambda when the body is skipped.
     */
    public static final void NoConnectionDialog(int changed, String message, Composer composer, Action2 onRetry, Modifier2 modifier, boolean isChecking, boolean hasLostConnection) {
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Modifier2 finalModifier;
        String finalMessage;

        composer.startRestartGroup(1761815724);
        // dirty merges the caller's changed bits with per-parameter change flags. shouldExecute
        // uses it to choose between running the body and skipping to the group end.
        int dirty = (composer.changedInstance(onRetry) ? 4 : 2) | changed | 48 | (composer.changed(isChecking) ? 256 : 128) | (composer.changed(hasLostConnection) ? 2048 : 1024) | 24576;
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // Remembered slots are read in a fixed order: focus target, focus effect, then pointer
            // handler. Each is created only when rememberedValue returns EMPTY, on first
            // composition. Reordering these reads would hand later compositions the wrong slot
            // values.
            Object remembered = composer.rememberedValue();
            Sentinel empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = SharedHelpers.createRemembered(composer);
            }
            FocusTarget focusTarget = (FocusTarget) remembered;
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                rememberedEffect = new RequestFocusEffect(focusTarget, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            EffectBlock effect = (EffectBlock) rememberedEffect;

            Unit unit = Unit.INSTANCE;
            // The effect is keyed on Unit, so its key never changes between recompositions.
            RuntimeHelpers.launchEffect(unit, composer, effect);

            // isChecking wins: when it is true, the checking text shows whatever hasLostConnection
            // is. Otherwise hasLostConnection chooses between the repeated-failure text and the
            // first prompt.
            String str = isChecking ? "Checking your connection\u2026" : hasLostConnection ? "Still no connection. Check your network and try again." : "Connect to a network to continue. This will close by itself once you are back online.";

            Modifier2 background = androidx.compose.foundation.a.b(androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.c,
                    "no_connection_dialog"), TimingConfig.adjust(Palette.SCRIM_BASE, 0.97f), ShapeDefaults.RECTANGLE);

            // A shared handler constant is stored once and reused, so the Unit-keyed pointerInput
            // gets the same handler on every recomposition.
            Object rememberedHandler = composer.rememberedValue();
            if (rememberedHandler == empty) {
                rememberedHandler = PointerHandlers.CONSUME;
                composer.updateRememberedValue(rememberedHandler);
            }
            Modifier2 dialogModifier = PointerInputs.pointerInput(background, unit, (PointerInputEventHandler) rememberedHandler);

            LayoutPolicy boxPolicy = BoxPolicies.of(Alignments.CENTER, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap locals = composer.currentLocals();
            Modifier2 boxModifier = ModifierMaterializer.materialize(composer, dialogModifier);
            NodeFactoryHolder.COMPANION.getClass();
            LocalDefaultValue constructor = NodeSetters.CONSTRUCTOR;
            // A new layout node is created only while inserting. Otherwise the existing node is
            // reused, and the updaters below write only the properties that changed.
            composer.startNode();

            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.update(boxPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updaters.update(locals, composer, setLocals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written on insertion, or when the stored value differs from the
            // current one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                SharedHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.update(boxModifier, composer, setModifier);

            float maxWidth = ResponsiveUnits.dp(720, composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier2 cardModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.t(emptyModifier,
                    maxWidth), Palette.CARD_BACKGROUND, RoundedShapes.of(ResponsiveUnits.dp(24, composer))), ResponsiveUnits.dp(48, composer), ResponsiveUnits.dp(40, composer));
            HorizontalAlignment horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
            Sentinel arrangementSentinel = Arrangements.SENTINEL;
            // Column children are spaced 20 scaled units apart and centered horizontally.
            ColumnPolicy columnPolicy = ColumnPolicies.of(Arrangements.spacedBy(ResponsiveUnits.dp(20, composer)), horizontalAlignment, composer, 48);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocals();
            Modifier2 columnModifier = ModifierMaterializer.materialize(composer, cardModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.update(columnPolicy, composer, setMeasurePolicy);
            Updaters.update(columnLocals, composer, setLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                SharedHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updaters.update(columnModifier, composer, setModifier);

            Widgets.label("No internet connection", null, TextStyleSpec.of(SpanStyles.create(null, 0L, 3), 0L, ResponsiveUnits.sp(30, composer), null, 3, 0, 0L, 16744445), 0, false, 0, 0, composer, 6, 1018);
            TextStyleSpec messageStyle = TextStyleSpec.of(SpanStyles.create(null, Palette.MESSAGE_COLOR, 1), 0L, ResponsiveUnits.sp(20, composer), null, 3, 0, ResponsiveUnits.sp(30, composer), 16613373);
            Widgets.label(str, androidx.compose.ui.platform.a.a(emptyModifier, "no_connection_message"), messageStyle, 0, false, 0, 0, composer, 48, 1016);
            // The button is enabled only while isChecking is false. dirty << 3 & 0x70 moves the
            // onRetry change bits into the position this call expects.
            Widgets.button("Retry", onRetry, androidx.compose.ui.focus.a.b(androidx.compose.ui.platform.a.a(emptyModifier, "no_connection_retry"), focusTarget), !isChecking, false, false, composer, dirty << 3 & 0x70 | 6, 48);

            // The two end calls close the column node and then the box node, reversing the two
            // startNode calls.
            composer.end(true);
            composer.end(true);
            finalModifier = emptyModifier;
            finalMessage = "No internet connection";
        } else {
            composer.skipToGroupEnd();
            finalMessage = message;
            finalModifier = modifier;
        }
        // The scope may be null. When present, it gets a lambda that calls this function again
        // with the same arguments for later recomposition.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NoConnectionDialogRestarter(onRetry, finalModifier, isChecking, hasLostConnection, finalMessage, changed);
        }
        return;
    }

    /**
     * Builds a descriptor for a kind other than class. No builder action runs, so the element
     * count comes from a fresh builder. Blank names and StructureKind.CLASS are rejected.
     */
    public static SerialDescriptor createSerialDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        if (Texts.isBlank(serialName)) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        if (kind.equals(StructureKind.CLASS.INSTANCE)) {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
        }
        ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(serialName);

        return new SerialDescriptorImpl(serialName, kind, builder.getElementNames$kotlinx_serialization_core().size(), ArrayUtils.toList(typeParameters), builder);
    }

    /**
     * Runs the same checks as createSerialDescriptor. builderAction fills the builder first, so
     * the element count and names come from whatever it added.
     */
    public static final SerialDescriptor buildKindSerialDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builderAction) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        if (Texts.isBlank(serialName)) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        if (kind.equals(StructureKind.CLASS.INSTANCE)) {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
        }
        ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(serialName);
        builderAction.invoke(builder);
        return new SerialDescriptorImpl(serialName, kind, builder.getElementNames$kotlinx_serialization_core().size(), ArrayUtils.toList(typeParameters), builder);
    }

    /**
     * The class form: kind is fixed to StructureKind.CLASS, and the only check on serialName is
     * for a blank name.
     */
    public static final SerialDescriptor buildSerialDescriptor(String serialName, SerialDescriptor[] typeParameters, Function1 builderAction) {
        if (Texts.isBlank(serialName)) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder(serialName);
        builderAction.invoke(builder);
        return new SerialDescriptorImpl(serialName, StructureKind.CLASS.INSTANCE, builder.getElementNames$kotlinx_serialization_core().size(), ArrayUtils.toList(typeParameters), builder);
    }

    /**
     * Always throws SQLException. Code 19 with message "constraint failed" gives "Error code: 19,
     * message: constraint failed", and a null message gives just "Error code: 19".
     */
    public static void throwSqlError(String message, int code) {
        StringBuilder builder = new StringBuilder();
        builder.append("Error code: " + code);
        if (message != null) {
            builder.append(", message: " + message);
        }
        String text = builder.toString();
        throw new SQLException(text);
    }

    /**
     * Prepares sql, steps it once, and closes the statement on both the success and failure paths.
     * Any rows produced are not read.
     */
    public static final void execSql(Connection connection, String sql) {
        Intrinsics.checkNotNullParameter(connection, "<this>");
        Intrinsics.checkNotNullParameter(sql, "sql");
        SqlStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                RuntimeHelpers.closeFinally(statement, e);
            }
        }
        // Reached only after a successful step; null means there is no error to attach while
        // closing.
        RuntimeHelpers.closeFinally(statement, null);
    }

    /**
     * Returns the packed (x, y) point of a selection handle at offset. x is the caret's horizontal
     * position and y is the bottom of its line, both clamped to the layout size. An offset whose
     * line index is past the last line gives the unspecified value.
     */
    public static final long packedCursorOffset(LayoutResult layout, int offset, boolean isStart, boolean areHandlesCrossed) {
        TextLayout group = layout.multiParagraph;
        long size = layout.size;
        int line = group.lineForOffset(offset);
        if (line >= group.lineCount) {
            // packed (NaN, NaN): unspecified position
            return 9205357640488583168L;
        }
        // Two cases use the character at offset: the start handle when the handles are not
        // crossed, and the end handle when they are crossed. The other cases use the character
        // before offset, never going below 0.
        boolean useOffset = (isStart && !areHandlesCrossed) || (!isStart && areHandlesCrossed);

        int directionOffset = useOffset ? offset : Math.max(offset - 1, 0);
        // The primary horizontal position is used when the run direction matches the paragraph
        // direction, and the secondary position otherwise. This picks the correct side at
        // bidirectional boundaries.
        boolean sameDirection = layout.runDirection(directionOffset) == layout.paragraphDirection(offset);

        ArrayList paragraphs = group.paragraphs;
        group.checkOffset(offset);
        // An offset equal to the text length has no paragraph after it, so the last paragraph is
        // used. Any other offset is located by search.
        ParagraphInfo info = (ParagraphInfo) paragraphs.get(offset == group.intrinsics.annotatedText.text.length() ? Lists.lastIndex(paragraphs) : ParagraphSearch.findIndex(offset, paragraphs));
        ParagraphImpl paragraph = info.paragraph;
        int localIndex = info.toLocalIndex(offset);
        LayoutWrapper wrapper = paragraph.layout;
        float horizontal = sameDirection ? wrapper.primaryHorizontal(localIndex, false) : wrapper.secondaryHorizontal(localIndex, false);

        // size holds the width in its high 32 bits and the height in its low 32 bits.
        float x = MathUtil.clamp(horizontal, 0.0f, (int) (size >> 32));
        float y = MathUtil.clamp(group.lineBottom(line), 0.0f, (int) (size & 4294967295L));

        long xBits = (long) Float.floatToRawIntBits(x);

        // x's raw float bits go in the high half and y's in the low half. Masking y stops sign
        // extension from overwriting x.
        return (xBits << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    /**
     * Returns, in map order, the keys whose value is present, not disabled, and accepted by the
     * predicate. flag is FALSE for every non-null value. A null value leaves flag null, and
     * checkNotNull then throws.
     */
    public static final ArrayList filterKeys(Map map, Function1 predicate) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        LinkedHashMap filtered = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            EntryState value = (EntryState) entry.getValue();
            Boolean flag;
            if (value != null) {
                flag = Boolean.FALSE;
            } else {
                flag = null;
            }
            Intrinsics.checkNotNull(flag);
            if (!flag && !value.disabled) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable keys = (Iterable) filtered.keySet();
        ArrayList list = new ArrayList<>();
        for (Object key : keys) {
            if ((Boolean) predicate.invoke((String) key)) {
                list.add(key);
            }
        }
        return list;
    }

    /**
     * Closes groups until the cursor's parent encloses index (parent < index < parentEnd), or
     * until both parent and index are 0. Each closed group that is a node also pops one stack
     * entry, keeping stack in step with node depth.
     */
    public static final void advanceUntil(GroupCursor cursor, IntStack stack, int index) {
        while (true) {
            int parent = cursor.parent;
            if ((index <= parent || index >= cursor.parentEnd) && (parent != 0 || index != 0)) {
                cursor.skipGroup();
                if (cursor.isNode(cursor.parent)) {
                    stack.pop();
                }
                cursor.endGroup();
            } else {
                return;
            }
        }
    }

    /**
     * Empty hooks with no behavior here.
     */
    public void onEnter() {
    }

    public void onExit() {
    }

    // Largest value not above end that is congruent to start modulo step (smallest not below end for negative steps)
    public static final int alignToStep(int start, int end, int step) {
        // Java's % keeps the dividend's sign, so each remainder is shifted into [0, step) before
        // use. Start 0, end 10, step 3 gives endMod 1, startMod 0, diff 1, result 9. Start 10, end
        // 0, step -3 gives startMod 1, endMod 0, diff 1, result 1. An empty range returns end
        // unchanged.
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                if (endMod < 0) {
                    endMod += step;
                }
                int startMod = start % step;
                if (startMod < 0) {
                    startMod += step;
                }
                int diff = (endMod - startMod) % step;
                if (diff < 0) {
                    diff += step;
                }
                end -= diff;
            }
        } else if (step < 0) {
            if (start > end) {
                int absStep = -step;
                int startMod = start % absStep;
                if (startMod < 0) {
                    startMod += absStep;
                }
                int endMod = end % absStep;
                if (endMod < 0) {
                    endMod += absStep;
                }
                int diff = (startMod - endMod) % absStep;
                if (diff < 0) {
                    diff += absStep;
                }
                end += diff;
            }
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
        return end;
    }

    // Reads the PCR of a transport stream packet for the given PID, or the unset time if absent
    public static long readPcr(ParsableBuffer buffer, int position, int pid) {
        buffer.setPosition(position);
        // A packet with fewer than five bytes left cannot hold a header plus adaptation length, so
        // it yields the unset value.
        if (buffer.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        // The first four bytes hold the sync byte, flags and PID. A set transport-error bit, a
        // different PID, or no adaptation field each give the unset value.
        int header = buffer.readInt();
        if ((8388608 & header) != 0) {
            return -9223372036854775807L;
        }
        // The mask keeps the 13-bit PID, and the shift drops the low byte holding the scrambling,
        // adaptation and continuity bits.
        if (((2096896 & header) >> 8) != pid) {
            return -9223372036854775807L;
        }
        if ((header & 32) != 0) {
            // The adaptation field must be at least 7 bytes long (a flags byte plus 6 PCR bytes),
            // and its flags byte must have the PCR flag set.
            if (buffer.readUnsignedByte() < 7) {
                return -9223372036854775807L;
            }
            if (buffer.bytesLeft() < 7) {
                return -9223372036854775807L;
            }
            if ((buffer.readUnsignedByte() & 16) != 16) {
                return -9223372036854775807L;
            }
        } else {
            return -9223372036854775807L;
        }
        byte[] bytes = new byte[6];
        buffer.readBytes(bytes, 0, 6);

        // The 33-bit PCR base is made from bytes 0–3 plus the top bit of byte 4, in 90 kHz units.
        // The remaining bits of byte 4 and byte 5 are not used.
        return ((((long) bytes[0]) & 255) << 25) | ((((long) bytes[1]) & 255) << 17) | ((((long) bytes[2]) & 255) << 9) | ((((long) bytes[3]) & 255) << 1) | (255 & ((long) bytes[4])) >> 7;
    }

    /**
     * Hands a new task and the callable to a TaskRunnable on executor, then returns the task
     * without waiting for it. A null executor is rejected.
     */
    public static Task submitTask(final Executor executor, final Callable callable) {
        Guards.requireNonNull(executor, "Executor must not be null");
        Task task = new Task();
        executor.execute(new TaskRunnable(10, task, callable));
        return task;
    }

    /**
     * Appends count question marks separated by commas: 3 gives "?,?,?", and 0 or a negative count
     * appends nothing.
     */
    public static final void appendPlaceholders(int count, StringBuilder sb) {
        for (int index = 0; index < count; index++) {
            sb.append("?");
            if (index < count - 1) {
                sb.append(",");
            }
        }
    }

    /**
     * Creates a STRING primitive descriptor. It rejects blank names and any name already used by a
     * serializer in BuiltinSerializers.MAP, so one serial name maps to one serializer.
     */
    public static final PrimitiveSerialDescriptor newSerialDescriptor(String serialName) {
        if (Texts.isBlank(serialName)) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        PrimitiveKind kind = PrimitiveKind.STRING.INSTANCE;
        Iterator it = BuiltinSerializers.MAP.values().iterator();
        while (it.hasNext()) {
            KSerializer serializer = (KSerializer) it.next();
            if (serialName.equals(serializer.getDescriptor().getSerialName())) {
                throw new IllegalArgumentException(
                        TextIndent.trimIndent("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " + serialName + " there already exists " + ClassRefs.of(serializer.getClass()).getSimpleName() + ".\n                Please refer to SerialDescriptor documentation for additional information.\n            "));
            }
        }
        PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor(serialName, kind);
        return descriptor;
    }

    /**
     * The first JsonClassDiscriminator annotation on the descriptor is used when present.
     * Otherwise the Json configuration's discriminator is returned.
     */
    public static final String classDiscriminator(Json json, SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        for (Annotation next : descriptor.getAnnotations()) {
            if (next instanceof JsonClassDiscriminator) {
                return ((JsonClassDiscriminator) next).discriminator();
            }
        }
        return json.getConfiguration().getClassDiscriminator();
    }

    /**
     * The changedInt(0) key never changes, so the factory lambda is created only on first
     * composition. rememberSaved then restores or creates the pager state through the adapter
     * saver.
     */
    public static final RecyclingPager rememberScrollState(Composer composer) {
        Object[] elements = new Object[0];
        dc1 saver = RecyclingPager.adapter;
        int i = 0;
        boolean changed = composer.changedInt(0);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerConstants.EMPTY) {
            remembered = new StateFactory(0, 2);
            composer.updateRememberedValue(remembered);
        }
        RecyclingPager recyclingPager = (RecyclingPager) KindBase.rememberSaved(elements, saver, (Action2) remembered, composer, i, 4);
        return recyclingPager;
    }

    /**
     * Chains a vertical-axis modifier driven by the pager state and its interaction source with a
     * ScrollingLayoutElement bound to the same state.
     */
    public static Modifier2 verticalScroll(Modifier2 modifier, RecyclingPager recyclingPager) {

        return androidx.compose.foundation.a.g(modifier, recyclingPager, ScrollAxis.Vertical, true, null, recyclingPager.interactions, true, null)
                .then(new ScrollingLayoutElement(recyclingPager));
    }

    // Forces the view to rebuild its display list through hidden View members
    public static void invalidateDisplayList(View v) {
        // The looked-up members are cached in DisplayListHacks. initialized is set before the
        // lookup, so a lookup that throws is not retried on later calls.
        try {
            if (!DisplayListHacks.initialized) {
                DisplayListHacks.initialized = true;
                // Below API 28 the members are fetched directly. From API 28 on,
                // Class.getDeclaredMethod and getDeclaredField are themselves called through
                // reflection.
                if (Build.VERSION.SDK_INT < 28) {
                    DisplayListHacks.updateMethod = View.class.getDeclaredMethod("updateDisplayListIfDirty", null);
                    DisplayListHacks.recreateField = View.class.getDeclaredField("mRecreateDisplayList");
                } else {
                    // reflection on reflection to get past the hidden API restrictions
                    Class classClass = Class.class;
                    Class classArrayClass = new Class[0].getClass();
                    DisplayListHacks.updateMethod = (Method) classClass.getDeclaredMethod("getDeclaredMethod", String.class, classArrayClass)
                            .invoke(View.class, "updateDisplayListIfDirty", new Class[0]);
                    DisplayListHacks.recreateField = (Field) Class.class.getDeclaredMethod("getDeclaredField", String.class)
                            .invoke(View.class, "mRecreateDisplayList");
                }
                if (DisplayListHacks.updateMethod != null) {
                    DisplayListHacks.updateMethod.setAccessible(true);
                }
                if (DisplayListHacks.recreateField != null) {
                    DisplayListHacks.recreateField.setAccessible(true);
                }
            }
            // The flag is set before the update method is called. Each step runs only if its
            // member was found.
            Field field = DisplayListHacks.recreateField;
            if (field != null) {
                field.setBoolean(v, true);
            }
            Method method = DisplayListHacks.updateMethod;
            if (method != null) {
                method.invoke(v, null);
            }
            return;
        } catch (Throwable unused) {
            // Any throwable marks DisplayListHacks.failed, and the method returns without
            // rethrowing.
            DisplayListHacks.failed = true;
            return;
        }
    }

    /** Where a selection handle stands for offset: its x on the line (one unit a character) and the line's bottom. */
    public static long handlePosition(LayoutResult layout, int offset, boolean isStart, boolean handlesCrossed) {
        TextLayout lines = layout.layout;
        int line = lines.getLineForOffset(offset);
        int lineStart = line == 0 ? 0 : lines.getLineEnd(line - 1, false);
        return CollectionUtils.pack(offset - lineStart, lines.lineBottom(line));
    }

    /** String concatenation of two strings. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
