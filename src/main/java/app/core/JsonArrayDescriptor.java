/*
 * Serial descriptor for a JSON array of JSON elements. It wraps an ArrayListClassDesc built around
 * JsonElementSerializer's descriptor and passes index-by-name and element-descriptor lookups to
 * it. The kind (LIST), element count, nullability, inlining and annotations are fixed answers.
 */
package app.core;

import kotlin.collections.EmptyList;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.json.JsonElementSerializer;

public final class JsonArrayDescriptor implements SerialDescriptor {
    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
    public static final String serialName = "kotlinx.serialization.json.JsonArray";
    /**
     * All index-based lookups are resolved by this list descriptor.
     */
    public final ArrayListClassDesc elementPresenter;

    public JsonArrayDescriptor() {
        SerialDescriptor elementDesc = JsonElementSerializer.INSTANCE.getDescriptor();
        Intrinsics.q(elementDesc, "elementDesc");
        this.elementPresenter = new ArrayListClassDesc(elementDesc);
    }

    @Override
    public final int getElementIndex(String str) {
        Intrinsics.q(str, "name");
        return this.elementPresenter.getElementIndex(str);
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final SerialKind getKind() {
        // getClass() here is only a null check, and the kind is fixed.
        this.elementPresenter.getClass();
        return StructureKind.LIST.INSTANCE;
    }

    @Override
    public final int getElementsCount() {
        this.elementPresenter.getClass();
        // A list descriptor has one element slot, which every index shares.
        return 1;
    }

    @Override
    public final String getElementName(int i) {
        this.elementPresenter.getClass();
        // Element names are the decimal index, so 3 becomes "3".
        return String.valueOf(i);
    }

    @Override
    public final boolean isInline() {
        this.elementPresenter.getClass();
        return false;
    }

    @Override
    public final List getAnnotations() {
        this.elementPresenter.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isNullable() {
        this.elementPresenter.getClass();
        return false;
    }

    @Override
    public final List getElementAnnotations(int i) {
        // The call is kept for whatever it does with the index; the returned list is always EmptyList.INSTANCE.
        this.elementPresenter.getElementAnnotations(i);
        return EmptyList.INSTANCE;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        // Each index resolves through the wrapped list descriptor to the JSON element descriptor.
        return this.elementPresenter.getElementDescriptor(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        // As with annotations, the wrapped answer is dropped, and no element is reported optional.
        this.elementPresenter.isElementOptional(i);
        return false;
    }
}
