package U2;

/** Stand-in for Play services' ConnectionCallbacks: told when a client connects or is suspended. */
public interface b_2 {
    void O(int cause);

    void Q();
}
