package holders;

/** Stand-in for a generated factory's holder of constructor values, one slot each. */
public final class ValueSlots {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
