package app.map.lifecycle;

/** Stand-in for Play services' ObjectWrapper under the name the street view controls use. */
public class b_2 extends a3.b_2 {
    public b_2(Object wrapped) {
        super(wrapped);
    }
}
