/*
 * Renders one series poster in a lazy list. From the item scope, index, composer and change flags,
 * it draws a PosterCard for the series at that index, gives the first item extra focus ordering,
 * and ties focus and selection to the stored callbacks. Each callback wrapper is rebuilt only when
 * a change check is true or the stored slot equals Composers.EMPTY.
 */
package app.core;

import kotlin.Unit;
import java.util.List;

public final class HomeSeriesItemContent extends LambdaBase implements g41 {
    public final Callback focusedSeries;
    public final Arrangement2 horizontalAlignment;
    public final a41 onSeriesSelected;
    public final Callback selectedSeries;
    public final Arrangement2 seriesArrangement;
    public final List seriesList;
    public final Arrangement2 verticalAlignment;

    public HomeSeriesItemContent(List list, Arrangement2 arrangement2, Arrangement2 arrangement22, Arrangement2 arrangement23, Callback callback, Callback callback2, a41 onSelected) {
        super(4);
        this.seriesList = list;
        this.horizontalAlignment = arrangement2;
        this.verticalAlignment = arrangement22;
        this.seriesArrangement = arrangement23;
        this.focusedSeries = callback;
        this.selectedSeries = callback2;
        this.onSeriesSelected = onSelected;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        yp1 lazyItemScope = (yp1) obj;
        int intValue = ((Number) obj2).intValue();
        r50 composer = (r50) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 6 of the flags hold the scope's state; when unset, 4 is added if composer.h(scope)
        // is true and 2 otherwise.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.h(lazyItemScope) ? 4 : 2;
        }
        int i2 = intValue2;
        // Likewise bits 48 cover the index: 32 when composer.f(index) is true, 16 otherwise.
        if ((i2 & 48) == 0) {
            i2 |= composer.f(intValue) ? 32 : 16;
        }
        // The second argument is false only when the flags masked with 147 equal 146, that is bits
        // 2, 16 and 128 set and bit 1 clear; for example 2|16|128 gives 146 and false.
        if (composer.L(i2 & 1, (i2 & 147) != 146)) {
            final SeriesItem2 item = (SeriesItem2) this.seriesList.get(intValue);
            composer.T(-392441146);
            String str = item.title;
            String str2 = item.subtitle;
            Double d = item.rating;
            Modifier2 g = androidx.compose.ui.platform.a.a(UiSupport.baseModifier(253, composer), "home_series_" + item.id);
            Arrangement2 arrangement2 = Arrangement2.DEFAULT;
            // Only index 0 gets the focus-order modifier built from horizontalAlignment,
            // seriesArrangement, DEFAULT and verticalAlignment.
            if (intValue == 0) {
                g = FocusSupport.focusOrder(androidx.compose.ui.focus.a.b(g, this.horizontalAlignment), this.seriesArrangement, arrangement2, this.verticalAlignment, null, 8);
            }
            final Callback callback = this.selectedSeries;
            boolean h = composer.h(callback);
            Object I = composer.I();
            ConfigSupport configSupport = Composers.EMPTY;
            if (h || I == configSupport) {
                I = new CallbackInvoker(callback, 2);
                composer.e0(I);
            }
            Modifier2 c = androidx.compose.ui.focus.a.c(g, new NavGraphLambda(this.focusedSeries, ContentType.SERIES, (Action2) I, 2));
            final a41 onSelected = this.onSeriesSelected;
            // The non-short-circuit | makes both composer.h and composer.j run on every pass.
            boolean z = composer.h(onSelected) | composer.j(item);
            Object I2 = composer.I();
            if (z || I2 == configSupport) {
                I2 = new ItemSelectInvoker(onSelected, item, 2);
                composer.e0(I2);
            }
            SeriesComposables.PosterCard(str, str2, (Action2) I2, c, d, null, composer, 0, 96);
            composer.q(false);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
