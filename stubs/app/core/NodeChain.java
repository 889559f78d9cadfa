package app.core;

/** Stands in for Compose UI's NodeChain: a layout node's modifier nodes, head first. */
public class NodeChain {
    public BaseDrawer head;
}
