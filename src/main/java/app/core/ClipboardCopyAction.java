/*
 * Maps an ActionType to a response when invoked. Nine of the ten handled ordinals just run a
 * stored callback. Ordinal 6 instead copies the lastCrash text from textSource to the system
 * clipboard and then runs onDone. For that copy, each span style of the text is serialized into
 * its own Parcel as tag-prefixed fields, Base64-encoded, and attached as an Annotation over the
 * styled range of a SpannableString, so the clip carries styling alongside the plain characters.
 * The ClipboardHolder must be a ClipboardAccess, whose ClipboardManager receives the clip, and
 * invoke returns Unit whenever it does not throw.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

public final class ClipboardCopyAction implements Action2 {
    public final ActionType actionType;
    public final Action2 onCollapse;
    public final Action2 onCopy;
    public final Action2 onCut;
    public final Action2 onDone;
    public final Action2 onExpand;
    public final Action2 onFormat;
    public final Action2 onPaste;
    public final Action2 onSelectAll;
    public final Action2 onShare;
    public final Action2 onTranslate;
    public final ClipboardHolder clipboardManager;
    public final SettingsUiState textSource;

    /**
     * Arguments arrive in a different order from the field declarations, so callers must follow
     * this parameter list, not the field list. For example, textSource comes between onTranslate
     * and onFormat.
     */
    public ClipboardCopyAction(ActionType actionType, Action2 onCopy, Action2 onCut, Action2 onPaste, Action2 onSelectAll, Action2 onShare, Action2 onTranslate, SettingsUiState textSource, Action2 onFormat, Action2 onExpand, Action2 onCollapse, ClipboardHolder clipboardManager, Action2 onDone) {
        this.actionType = actionType;
        this.onCopy = onCopy;
        this.onCut = onCut;
        this.onPaste = onPaste;
        this.onSelectAll = onSelectAll;
        this.onShare = onShare;
        this.onTranslate = onTranslate;
        this.textSource = textSource;
        this.onFormat = onFormat;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.clipboardManager = clipboardManager;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // Dispatch is by ordinal, so reordering ActionType constants changes which callback runs.
        // Ordinals above 9 throw NoWhenBranchMatchedException.
        switch (this.actionType.ordinal()) {
            case 0:
                this.onCopy.run();
                break;
            case 1:
                this.onCut.run();
                break;
            case 2:
                this.onPaste.run();
                break;
            case 3:
                this.onSelectAll.run();
                break;
            case 4:
                this.onShare.run();
                break;
            case 5:
                this.onTranslate.run();
                break;
            case 6: {
                // A null lastCrash ends this branch with nothing copied and onDone not run.
                String text = this.textSource.lastCrash;
                CharSequence sequence = text;
                if (sequence != null) {
                    AnnotatedString annotatedString = new AnnotatedString(text);
                    ClipboardManager manager = ((ClipboardAccess) this.clipboardManager).clipboardManager;
                    // A null spanStyles list is treated as this empty list, so text without styles
                    // is copied as the plain String and no SpannableString is built.
                    List ranges = EmptyList.INSTANCE;
                    ArrayList spanStyles = annotatedString.spanStyles;
                    if (!(spanStyles == null ? ranges : spanStyles).isEmpty()) {
                        SpannableString spannable = new SpannableString(sequence);
                        // One encoder is reused across ranges, but its parcel is swapped for a
                        // fresh one per range, so each annotation carries only that range's
                        // fields.
                        ParcelEncoder encoder = new ParcelEncoder(0);
                        encoder.parcel = Parcel.obtain();
                        if (spanStyles != null) {
                            ranges = spanStyles;
                        }
                        int size = ranges.size();
                        // Each styled range is serialized into a parcel and attached as a Base64 annotation.
                        for (int index = 0; index < size; index++) {
                            AnnotatedRange range = (AnnotatedRange) ranges.get(index);
                            SpanAttributes style = (SpanAttributes) range.item;
                            int start = range.start;
                            int end = range.end;
                            // Recycling before obtaining a new Parcel keeps the previous range's
                            // bytes out of this range's record. On the first pass it drops the
                            // parcel obtained before the loop.
                            encoder.parcel.recycle();
                            encoder.parcel = Parcel.obtain();
                            long background = style.background;
                            long letterSpacing = style.letterSpacing;
                            long fontSize = style.fontSize;
                            // Each field goes out as a one-byte tag followed by its payload, and
                            // is skipped when it equals its unspecified sentinel or is null. Tags
                            // run from 1 to 12 in a fixed order. For example, a range whose only
                            // set field is a font weight of 700 encodes as tag byte 3 followed by
                            // the int 700.
                            long unspecifiedColor = Color.UNSPECIFIED;
                            if (!Color.equalsValue(style.colorSource.colorValue(), unspecifiedColor)) {
                                encoder.writeByte((byte) 1);
                                encoder.parcel.writeLong(style.colorSource.colorValue());
                            }
                            // letterSpacing, written under tag 7, is later compared against this
                            // same unspecified unit as fontSize.
                            long unspecifiedUnit = TextUnits.UNSPECIFIED;
                            if (!TextUnits.equalsValue(fontSize, unspecifiedUnit)) {
                                encoder.writeByte((byte) 2);
                                encoder.writeTextUnit(fontSize);
                            }
                            FontWeight fontWeight = style.fontWeight;
                            if (fontWeight != null) {
                                encoder.writeByte((byte) 3);
                                encoder.parcel.writeInt(fontWeight.weight);
                            }
                            FontStyle fontStyle = style.fontStyle;
                            if (fontStyle != null) {
                                int value = fontStyle.value;
                                encoder.writeByte((byte) 4);
                                // Only a style value of exactly 1 writes byte 1; 0 and every other
                                // value write 0.
                                encoder.writeByte(value == 0 || value != 1 ? (byte) 0 : (byte) 1);
                            }
                            FontSynthesis fontSynthesis = style.fontSynthesis;
                            if (fontSynthesis != null) {
                                int value = fontSynthesis.value;
                                encoder.writeByte((byte) 5);
                                int encoded;
                                // Synthesis values are remapped rather than copied: 0 to 0, 65535
                                // to 1, 1 to 2, 2 to 3, and any other value to 0. An unknown value
                                // therefore encodes the same as 0.
                                if (value == 0) {
                                    encoded = 0;
                                } else if (value == 65535) {
                                    encoded = 1;
                                } else if (value == 1) {
                                    encoded = 2;
                                } else if (value == 2) {
                                    encoded = 3;
                                } else {
                                    encoded = 0;
                                }
                                encoder.writeByte((byte) encoded);
                            }
                            String fontFeatureSettings = style.fontFeatureSettings;
                            if (fontFeatureSettings != null) {
                                encoder.writeByte((byte) 6);
                                encoder.parcel.writeString(fontFeatureSettings);
                            }
                            if (!TextUnits.equalsValue(letterSpacing, unspecifiedUnit)) {
                                encoder.writeByte((byte) 7);
                                encoder.writeTextUnit(letterSpacing);
                            }
                            BaselineShift baselineShift = style.baselineShift;
                            if (baselineShift != null) {
                                float multiplier = baselineShift.multiplier;
                                encoder.writeByte((byte) 8);
                                encoder.writeFloat(multiplier);
                            }
                            GeometricTransform geometricTransform = style.geometricTransform;
                            if (geometricTransform != null) {
                                encoder.writeByte((byte) 9);
                                encoder.writeFloat(geometricTransform.scaleX);
                                encoder.writeFloat(geometricTransform.skewX);
                            }
                            if (!Color.equalsValue(background, unspecifiedColor)) {
                                encoder.writeByte((byte) 10);
                                encoder.parcel.writeLong(background);
                            }
                            TextDecoration textDecoration = style.textDecoration;
                            if (textDecoration != null) {
                                encoder.writeByte((byte) 11);
                                encoder.parcel.writeInt(textDecoration.mask);
                            }
                            Shadow shadow = style.shadow;
                            if (shadow != null) {
                                encoder.writeByte((byte) 12);
                                encoder.parcel.writeLong(shadow.color);
                                long offset = shadow.offset;
                                // The packed offset long is split into its high and low 32-bit
                                // halves, each reinterpreted as float bits, with the high half
                                // written first. The blur radius follows as a third float.
                                encoder.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                                encoder.writeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                                encoder.writeFloat(shadow.blurRadius);
                            }
                            // The annotation's value is the Base64 text of the marshalled parcel
                            // bytes, and its span covers the range's start to end indices in the
                            // copied text.
                            spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", Base64.encodeToString(encoder.parcel.marshall(), 0)), start, end, 33);
                        }
                        // The styled SpannableString replaces the plain text only when at least
                        // one span style existed.
                        sequence = spannable;
                    }
                    // The clip's label is the literal string shown; its content is either the
                    // plain text or the annotated spannable.
                    manager.setPrimaryClip(ClipData.newPlainText("plain text", sequence));
                    // onDone runs only after the clip is set, and never when lastCrash was null.
                    this.onDone.run();
                }
                break;
            }
            case 7:
                this.onFormat.run();
                break;
            case 8:
                this.onExpand.run();
                break;
            case 9:
                this.onCollapse.run();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
