/*
 * A plain field, false until something sets it.
 */
package app.receiver;

/**
 * Whether the user is at the unlocked device (ReceiverDispatcher 1: USER_PRESENT sets it,
 * SCREEN_OFF clears it).
 */
public final class ScreenStateHolder {
    public boolean userPresent;
}
