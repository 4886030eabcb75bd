package requests;

/** Stand-in for Glide's request-manager tree node. */
public interface RequestTreeNode {
}
