/*
 * Lets callers set and read a player's last pitch; the pitch test casts its player to this to
 * restart easing from -10.
 */
package ralvavo.cartcore;

public interface cartAssistMixin {
    void setLastPitch(float pitch);
    float getLastPitch();
}
