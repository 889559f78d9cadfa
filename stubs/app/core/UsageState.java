package app.core;

/** Stands in for Compose UI's LayoutNode.UsageByParent: where a parent measured or placed a child. */
public enum UsageState {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
