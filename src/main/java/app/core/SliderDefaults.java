/*
 * Keeps two shared hl3 defaults and builds slider state through a composer. rememberSliderState
 * replaces the thumbDefault range with an hl3 kept in the composer slots and then calls
 * createSliderState. That method keeps its holders, a channel and two callbacks in slots, and
 * rebuilds each callback when any of the j or h calls on its inputs returns true.
 */
package app.core;

import kotlinx.coroutines.channels.Channel;

public abstract class SliderDefaults {
    public static final hl3 thumbDefault = ke0.Q(7, null);

    public static final hl3 trackDefault;

    static {
        // Reading h64.a makes sure h64 is initialized before the defaults below.
        Object preloaded = h64.a;
        trackDefault = ke0.Q(3, new on0(0.1f));
        Float.floatToRawIntBits(0.5f);
        Float.floatToRawIntBits(0.5f);
        Float.floatToRawIntBits(0.5f);
        Float.floatToRawIntBits(0.5f);
    }

    public static final am3 rememberSliderState(float value, my3 valueRange, String steps, r50 composer) {
        vf valueRange2 = valueRange;
        Float threshold = 0.01f;
        Object m = thumbDefault;

        if (valueRange == m) {
            composer.T(1125558999);
            boolean changed = composer.e(0.01f);
            Object value2 = composer.I();
            if (changed || value2 == j50.a) {
                value2 = ke0.Q(3, threshold);
                composer.e0(value2);
            }
            valueRange2 = (hl3) value2;
            composer.q(false);
        } else {
            composer.T(1125668925);
            composer.q(false);
        }
        // threshold 0.01f is passed as createSliderState's steps argument. defaultFlags of 0
        // leaves bit 8 clear, so steps is not set to null.
        return createSliderState(value, l34.a, valueRange2, threshold, steps, composer, 24576, 0);
    }

    public static final am3 createSliderState(Comparable value, cy3 typeConverter, vf valueRange, Float steps, String changed, r50 stateHolder, int changedFlags, int defaultFlags) {
        if ((defaultFlags & 8) != 0) {
            steps = null;
        }

        vf valueRange2 = valueRange;


        Object value__1 = stateHolder.I();
        Object object = j50.a;

        if (value__1 == object) {
            value__1 = e62.r(null);
            stateHolder.e0(value__1);
        }

        am3 mutableState = (cb2) value__1;
        Object value__2 = stateHolder.I();


        if (value__2 == object) {
            // The ie is built only once, from the first value, typeConverter and steps, and later
            // calls reuse the stored ie.
            ie tmpValue2 = new ie(value, typeConverter, steps);
            value__2 = tmpValue2;
            stateHolder.e0(value__2);
        }

        ie holder = (ie) value__2;
        cb2 mutableState2 = e62.t(null, stateHolder);



        // A range whose c differs from steps is copied with steps as its c. For example, a range
        // with c 0.5 and steps 0.01 becomes a new hl3 with the same a and b and a c of 0.01.
        if (steps != null && valueRange instanceof hl3) {
            hl3 range = (hl3) valueRange;
            if (!ai1.l(range.c, steps)) {
                valueRange2 = new hl3(range.a, range.b, steps);
            }
        }

        cb2 mutableState4 = e62.t(valueRange2, stateHolder);
        Object value__7 = stateHolder.I();

        if (value__7 == object) {
            value__7 = ai1.c(-1, 6, null);
            stateHolder.e0(value__7);
        }

        Channel errorContext = (Channel) value__7;

        // Using | rather than || makes every j call run, even after one of them returns true.
        boolean scopeChanged = stateHolder.j(errorContext) | stateHolder.j(value);

        Object state2 = stateHolder.I();

        if (scopeChanged || state2 == object) {
            o8 updateScope = new o8(3, errorContext, value);


            stateHolder.e0(updateScope);
            state2 = updateScope;
        }



        ke0.o((z31) state2, stateHolder);

        boolean inputsChanged = stateHolder.j(errorContext)
                | stateHolder.j(holder)
                | stateHolder.h(mutableState4)
                | stateHolder.h(mutableState2);
        Object statefulCallback = stateHolder.I();


        if (inputsChanged || statefulCallback == object) {

            je statefulCallback2 = new je(errorContext, holder, mutableState4, mutableState2, null, 0);
            stateHolder.e0(statefulCallback2);
            statefulCallback = statefulCallback2;
        }


        ke0.i(errorContext, stateHolder, (e41) statefulCallback);

        am3 tmpState = (am3) mutableState.getValue();
        // A null state value falls back to the ie's c.
        return tmpState == null ? holder.c : tmpState;
    }
}
