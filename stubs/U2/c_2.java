package U2;

/** Stand-in for Play services' OnConnectionFailedListener. */
public interface c_2 {
    void L(R2.b_2 connectionResult);
}
