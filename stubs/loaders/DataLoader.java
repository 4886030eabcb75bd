package loaders;

/** Stand-in for Glide's ModelLoader under the name an older build uses. */
public interface DataLoader {
}
