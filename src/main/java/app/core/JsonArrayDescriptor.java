package app.core;

import kotlin.collections.EmptyList;
import java.util.List;

/**
 * Most answers are fixed: one element slot, index-based element names and nothing optional. Name
 * lookup and element descriptors go to elementPresenter.
 */
public final class JsonArrayDescriptor implements jd3 {
    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
    public static final String serialName = "kotlinx.serialization.json.JsonArray";
    public final pi elementPresenter;

    public JsonArrayDescriptor() {
        jd3 elementDesc = ak1.a.e();
        Intrinsics.q(elementDesc, "elementDesc");
        this.elementPresenter = new pi(elementDesc, 1);
    }

    @Override
    public final int a(String str) {
        Intrinsics.q(str, "name");
        return this.elementPresenter.a(str);
    }

    @Override
    public final String b() {
        return serialName;
    }

    @Override
    public final j62 c() {
        this.elementPresenter.getClass();
        return un3.c;
    }

    @Override
    public final int d() {
        this.elementPresenter.getClass();
        // This always reports one element.
        return 1;
    }

    @Override
    public final String e(int i) {
        this.elementPresenter.getClass();
        // Element names are the decimal index, so 2 becomes "2".
        return String.valueOf(i);
    }

    @Override
    public final boolean f() {
        this.elementPresenter.getClass();
        return false;
    }

    @Override
    public final List getAnnotations() {
        this.elementPresenter.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean h() {
        this.elementPresenter.getClass();
        return false;
    }

    @Override
    public final List i(int i) {
        // The call is kept for whatever it does with the index; the returned list is always EmptyList.INSTANCE.
        this.elementPresenter.i(i);
        return EmptyList.INSTANCE;
    }

    @Override
    public final jd3 j(int i) {
        return this.elementPresenter.j(i);
    }

    @Override
    public final boolean k(int i) {
        this.elementPresenter.k(i);
        return false;
    }
}
