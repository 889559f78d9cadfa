/*
 * Bundles three single-argument callbacks chosen by a type code. Type 0 draws the content and then
 * a brush shifted horizontally by value; type 1 performs one scroll step toward a target capped by
 * value; any other type, and always the spring constructor's type 2, advances a spring simulation
 * to the given frame time and passes the position change on to the next callback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.gestures.ScrollScope;

public final class ValueFunction extends LambdaBase implements UnaryCallback {
    public final int type;
    public final float value;
    public final Object target;
    public final Object next;

    public ValueFunction(float f, Object obj, Object obj2, int i) {
        super(1);
        this.type = i;
        this.value = f;
        this.target = obj;
        this.next = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                drawScope.drawContent();
                float f = this.value;
                lm2 brush = (lm2) this.target;
                fs pen = (fs) this.next;
                CanvasPainter canvasPainter = drawScope.canvas;
                Factory2 factory2 = canvasPainter.sizeHolder;
                // The canvas is saved and begin() called before the translate, and the finally
                // block ends and restores it even if drawing throws, so the shift by value does
                // not carry over to later drawing.
                long jSaveCanvas = factory2.saveCanvas();
                factory2.getCanvas().begin();
                try {
                    ValueWrapper valueWrapper = (ValueWrapper) factory2.transform;
                    valueWrapper.translate(f, 0.0f);
                    Matrix2 canvas = factory2.getCanvas();
                    canvas.translate(Float.intBitsToFloat(0), Float.intBitsToFloat(0));
                    canvas.reset();
                    canvas.translate(-Float.intBitsToFloat(0), -Float.intBitsToFloat(0));
                    canvasPainter.K(brush, pen, 1.0f, FillStyle.Fill, 3);
                    return Unit.INSTANCE;
                } finally {
                    factory2.getCanvas().end();
                    factory2.restoreCanvas(jSaveCanvas);
                }
            case 1:
                TransformContext tf1 = (TransformContext) obj;
                Ref.FloatRef floatState = (Ref.FloatRef) this.target;
                float f2 = this.value;
                // Target is the current value capped at value in the direction of its sign: value
                // 50 with current 80 gives 50 and with current 30 gives 30; value -50 with current
                // -80 gives -50; value 0 gives 0.
                float fIntValue = f2 > 0.0f ? ((Number) tf1.valueState.getValue()).floatValue() > f2 ? f2 : ((Number) tf1.valueState.getValue()).floatValue() : f2 < 0.0f ? ((Number) tf1.valueState.getValue()).floatValue() < f2 ? f2 : ((Number) tf1.valueState.getValue()).floatValue() : 0.0f;
                // floatState holds the running total scrolled so far, so this is only the part
                // still to go.
                float fClamp = fIntValue - floatState.element;
                // update() runs when scrollBy consumed a different amount than requested, or when
                // the target was capped away from the current value.
                if (fClamp != ((ScrollScope) ((Ref.ObjectRef) this.next).element).scrollBy(fClamp) || fIntValue != ((Number) tf1.valueState.getValue()).floatValue()) {
                    tf1.update();
                }
                // The running total grows by the requested delta, not by what scrollBy actually
                // consumed.
                floatState.element += fClamp;
                return Unit.INSTANCE;
            default:
                long jLongValue = ((Number) obj).longValue();
                SpringState springState = (SpringState) this.target;
                // Long.MIN_VALUE marks that no frame has been seen, so the first frame becomes the
                // start and its elapsed time is 0.
                if (springState.startTime == Long.MIN_VALUE) {
                    springState.startTime = jLongValue;
                }
                Vector1D vector1D = new Vector1D(springState.position);
                float f3 = this.value;
                // With value 0 the step comes from solveInitial instead of elapsed time; otherwise
                // elapsed time is divided by value and rounded, e.g. elapsed 16000000 with value
                // 1000000 gives 16.
                long jRoundToLong = f3 == 0.0f ? springState.spring.solveInitial(new Vector1D(springState.position), SpringState.ZERO, springState.velocity) : FocusDirections.roundToLong((jLongValue - springState.startTime) / f3);
                float f4 = ((Vector1D) springState.spring.step(jRoundToLong, vector1D, SpringState.ZERO, springState.velocity)).value;
                springState.velocity = (Vector1D) springState.spring.stepVelocity(jRoundToLong, vector1D, SpringState.ZERO, springState.velocity);
                // Moving startTime to this frame makes the next call measure only the time since
                // now.
                springState.startTime = jLongValue;
                // Reported delta is old position minus new, e.g. moving from 100 to 80 passes 20.
                float f5 = springState.position - f4;
                springState.position = f4;
                ((UnaryCallback) this.next).invoke(Float.valueOf(f5));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes the type to 2, which invoke handles in its default branch.
     */
    public ValueFunction(SpringState springState, float f, UnaryCallback callback) {
        super(1);
        this.type = 2;
        this.target = springState;
        this.value = f;
        this.next = callback;
    }
}
