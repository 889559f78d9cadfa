package app.core;

import java.util.List;

/**
 * Stands in for Compose foundation's RowColumnMeasurePolicy.measure: measures the children without
 * weight first, shares the main-axis space left among the weighted ones, then arranges them.
 */
public final class ContinuationCallbackHelper {
    private ContinuationCallbackHelper() {
    }

    public static MeasureResult measure(IntrinsicMeasurePolicy policy, int mainMin, int crossMin, int mainMax,
            int crossMax, int spacing, MeasureScope scope, List measurables, Placeable[] placeables, int end) {
        int totalSpacing = Math.max(0, end - 1) * spacing;
        int fixed = 0;
        int cross = 0;
        float totalWeight = 0;
        for (int i = 0; i < end; i++) {
            Measurable m = (Measurable) measurables.get(i);
            float weight = MediaTypes.weight(MediaTypes.parentData(m));
            if (weight > 0) {
                totalWeight += weight;
                continue;
            }
            int left = mainMax == Integer.MAX_VALUE ? mainMax : Math.max(0, mainMax - fixed - totalSpacing);
            Placeable p = m.measure(policy.e(0, left, crossMax, false));
            placeables[i] = p;
            fixed += policy.b(p);
            cross = Math.max(cross, policy.j(p));
        }
        int weighted = 0;
        if (totalWeight > 0) {
            int left = mainMax == Integer.MAX_VALUE ? 0 : Math.max(0, mainMax - fixed - totalSpacing);
            for (int i = 0; i < end; i++) {
                Measurable m = (Measurable) measurables.get(i);
                Object data = MediaTypes.parentData(m);
                float weight = MediaTypes.weight(data);
                if (weight > 0) {
                    // Each weighted child's share is rounded on its own, so the shares need not
                    // add up to left. For example, 100 pixels over three equal weights gives 33
                    // each and leaves 1 pixel unused, where Compose hands such a remainder out one
                    // pixel per child.
                    int size = Math.round(left * weight / totalWeight);
                    boolean fill = ((AlignmentData) data).fill;
                    Placeable p = m.measure(policy.e(fill ? size : 0, size, crossMax, fill));
                    placeables[i] = p;
                    weighted += policy.b(p);
                    cross = Math.max(cross, policy.j(p));
                }
            }
        }
        int main = Math.max(fixed + weighted + totalSpacing, mainMin);
        cross = Math.max(cross, crossMin);
        int[] sizes = new int[end];
        for (int i = 0; i < end; i++) {
            sizes[i] = policy.b(placeables[i]);
        }
        int[] positions = new int[end];
        policy.g(main, scope, sizes, positions);
        return policy.i(placeables, scope, positions, main, cross);
    }
}
