/*
 * Turns each Android MotionEvent into a batch of per-pointer samples while giving every pointer a
 * long id that stays stable across events. processEvent updates two maps keyed by the platform
 * pointer id: one maps to the assigned id, and one flags pointers from mouse tools or hover
 * events. It then fills the reused pointerEvents list with position, pressure, tool type, history
 * and scroll data for each pointer. Afterwards it forgets pointers that went up or left the event,
 * and it resets all mapping on cancel, outside touches or a change of single-pointer tool or
 * source.
 */
package app.core;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class PointerTracker {
    /**
     * Next id to hand out; it only grows, even when the maps are cleared, so a reused platform
     * pointer id gets a fresh value.
     */
    public long nextId;
    public final SparseLongArray pointerIds = new SparseLongArray();
    /**
     * Pointers marked here (a mouse tool on down, or any hover action) keep their id after lifting
     * instead of being forgotten.
     */
    public final SparseBooleanArray stylusPointers = new SparseBooleanArray();
    public final ArrayList<PointerSample> pointerEvents = new ArrayList<>();
    /**
     * Last tool type and source seen on a single-pointer event; any change of either resets both
     * maps.
     */
    public int toolType = -1;
    public int inputSource = -1;

    public final PointerEventBatch processEvent(MotionEvent motionEvent, HostView hostView) {
        int actionMasked = motionEvent.getActionMasked();
        SparseLongArray sparseLongArray = this.pointerIds;
        SparseBooleanArray sparseBooleanArray = this.stylusPointers;
        // ACTION_CANCEL or ACTION_OUTSIDE ends tracking: both maps are emptied and no batch is
        // produced.
        if (actionMasked == 3 || actionMasked == 4) {
            sparseLongArray.clear();
            sparseBooleanArray.clear();
            return null;
        }
        // With one pointer, a new tool type or input source clears the mappings, while nextId
        // keeps counting.
        if (motionEvent.getPointerCount() == 1) {
            int toolType = motionEvent.getToolType(0);
            int source = motionEvent.getSource();
            if (toolType != this.toolType || source != this.inputSource) {
                this.toolType = toolType;
                this.inputSource = source;
                sparseBooleanArray.clear();
                sparseLongArray.clear();
            }
        }
        int actionMasked2 = motionEvent.getActionMasked();
        // Only ACTION_DOWN and ACTION_POINTER_DOWN register the acting pointer here, flagging it
        // if its tool is a mouse; ACTION_HOVER_ENTER registers pointer 0 if it has no id yet.
        if (actionMasked2 != 0 && actionMasked2 != 5) {
            if (actionMasked2 == 9 && sparseLongArray.indexOfKey(motionEvent.getPointerId(0)) < 0) {
                sparseLongArray.put(motionEvent.getPointerId(0), this.nextId);
                this.nextId++;
            }
        } else {
            int actionIndex = motionEvent.getActionIndex();
            int pointerId = motionEvent.getPointerId(actionIndex);
            if (sparseLongArray.indexOfKey(pointerId) < 0) {
                sparseLongArray.put(pointerId, this.nextId);
                this.nextId++;
                if (motionEvent.getToolType(actionIndex) == 3) {
                    sparseBooleanArray.put(pointerId, true);
                }
            }
        }
        // Hover actions (enter, move, exit) never count as pressed and flag the acting pointer;
        // ACTION_SCROLL counts as pressed only while a button is held.
        boolean isHover = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;
        boolean isScroll = actionMasked == 8;
        if (isHover) {
            sparseBooleanArray.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
        }
        int upIndex;
        // upIndex is the pointer being lifted: 0 for ACTION_UP, the action index for
        // ACTION_POINTER_UP, and -1 otherwise, which matches no index.
        if (actionMasked != 1) {
            if (actionMasked == 6) {
                upIndex = motionEvent.getActionIndex();
            } else {
                upIndex = -1;
            }
        } else {
            upIndex = 0;
        }
        this.pointerEvents.clear();
        int pointerCount = motionEvent.getPointerCount();
        for (int index = 0; index < pointerCount; index++) {
            // For example, ACTION_POINTER_UP with action index 1 over three pointers marks index 1
            // as not down and indices 0 and 2 as down.
            boolean isDown = !isHover && index != upIndex && (!isScroll || motionEvent.getButtonState() != 0);
            int pointerId = motionEvent.getPointerId(index);
            int keyIndex = sparseLongArray.indexOfKey(pointerId);
            long id;
            // Pointers not yet mapped, such as moves arriving right after a reset, get an id here.
            if (keyIndex >= 0) {
                id = sparseLongArray.valueAt(keyIndex);
            } else {
                id = this.nextId;
                this.nextId = id + 1L;
                sparseLongArray.put(pointerId, id);
            }
            float pressure = motionEvent.getPressure(index);
            float x = motionEvent.getX(index);
            float y = motionEvent.getY(index);
            // x goes into the high 32 bits, y into the low 32 bits
            long xBits = Float.floatToRawIntBits(x);
            long position = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
            long originalPosition = Offsets.copy(position, 0.0F, 3);
            long rawPosition;
            // The first pointer uses the event's raw screen position, converted to view-local
            // coordinates by hostView, which replaces the local x and y.
            if (index == 0) {
                float rawX = motionEvent.getRawX();
                float rawY = motionEvent.getRawY();
                long rawXBits = Float.floatToRawIntBits(rawX);
                rawPosition = Float.floatToRawIntBits(rawY) & 0xffffffffL | rawXBits << 32;
                position = hostView.screenToLocal(rawPosition);
            } else if (Build.VERSION.SDK_INT >= 29) {
                rawPosition = MotionEventHelper.getRawPosition(motionEvent, index);
                position = hostView.screenToLocal(rawPosition);
            } else {
                // On older releases only the local position is known, so the screen position is
                // derived from it instead.
                rawPosition = hostView.localToScreen(position);
            }
            int toolType2 = motionEvent.getToolType(index);
            // Maps tool types: finger stays 1, stylus becomes 3, mouse becomes 2 and eraser stays
            // 4; unknown and any other value become 0.
            int type = toolType2 != 0 ? toolType2 != 1 ? toolType2 != 2 ? toolType2 != 3 ? toolType2 != 4 ? 0 : 4 : 2 : 3 : 1 : 0;
            int historySize = motionEvent.getHistorySize();
            ArrayList<HistoricalSample> historical = new ArrayList<>(historySize);
            int historySize2 = motionEvent.getHistorySize();
            // Historical samples use the same packed position for both position arguments; samples
            // with a non-finite coordinate are skipped, so the list can be shorter than
            // getHistorySize.
            for (int historyIndex = 0; historyIndex < historySize2; historyIndex++) {
                float historicalX = motionEvent.getHistoricalX(index, historyIndex);
                float historicalY = motionEvent.getHistoricalY(index, historyIndex);
                // only finite coordinates are kept
                if ((Float.floatToRawIntBits(historicalX) & Integer.MAX_VALUE) < 2139095040 && (Float.floatToRawIntBits(historicalY) & Integer.MAX_VALUE) < 2139095040) {
                    long historicalPosition = (long) Float.floatToRawIntBits(historicalX) << 32
                            | Float.floatToRawIntBits(historicalY) & 0xffffffffL;
                    long historicalEventTime = motionEvent.getHistoricalEventTime(historyIndex);
                    historical.add(new HistoricalSample(historicalEventTime, historicalPosition, historicalPosition));
                }
            }
            long scrollDelta;
            // Only ACTION_SCROLL carries a delta: the horizontal axis goes in the high 32 bits and
            // the negated vertical axis in the low 32 bits.
            if (motionEvent.getActionMasked() == 8) {
                float horizontal = motionEvent.getAxisValue(10);
                // adding 0 turns -0.0 into 0.0
                float vertical = -motionEvent.getAxisValue(9) + 0.0F;
                scrollDelta = (long) Float.floatToRawIntBits(horizontal) << 32 | Float.floatToRawIntBits(vertical) & 0xffffffffL;
            } else {
                scrollDelta = 0L;
            }
            boolean hovering = sparseBooleanArray.get(motionEvent.getPointerId(index), false);
            long eventTime = motionEvent.getEventTime();
            this.pointerEvents.add(new PointerSample(id, eventTime, rawPosition, position, isDown, pressure, type, hovering, historical, scrollDelta, originalPosition));
        }
        int actionMasked4 = motionEvent.getActionMasked();
        // A lifted pointer loses its id unless it is flagged, so flagged mouse or hover pointers
        // keep theirs for later events.
        if (actionMasked4 == 1 || actionMasked4 == 6) {
            int pointerId3 = motionEvent.getPointerId(motionEvent.getActionIndex());
            if (!sparseBooleanArray.get(pointerId3, false)) {
                sparseLongArray.delete(pointerId3);
                sparseBooleanArray.delete(pointerId3);
            }
        }
        // drop ids of pointers that are no longer part of the event
        if (sparseLongArray.size() > motionEvent.getPointerCount()) {
            int size = sparseLongArray.size() - 1;
            while (-1 < size) {
                int keyAt = sparseLongArray.keyAt(size);
                int pointerCount2 = motionEvent.getPointerCount();
                int pointerIndex = 0;
                while (true) {
                    if (pointerIndex < pointerCount2) {
                        if (motionEvent.getPointerId(pointerIndex) == keyAt) {
                            break;
                        }
                        pointerIndex++;
                    } else {
                        sparseLongArray.removeAt(size);
                        sparseBooleanArray.delete(keyAt);
                        break;
                    }
                }
                size--;
            }
        }
        motionEvent.getEventTime();
        // pointerEvents is passed as it is, and the same list is cleared at the start of the next
        // call.
        return new PointerEventBatch(13, this.pointerEvents, motionEvent);
    }
}
