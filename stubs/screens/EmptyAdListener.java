package screens;

/** Stand-in for an AdListener that ignores every event. */
public final class EmptyAdListener extends s2.b_2 {
}
