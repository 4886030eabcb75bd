package app.map.lifecycle;

/** Stand-in for Play services' IObjectWrapper under the name the street view controls use. */
public interface a_2 extends wrapper.BinderWrapper {
}
