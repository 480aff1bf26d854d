/*
 * Three global flags, set true by Main's constructor and read or reset by the tests between
 * frames.
 */
package ralvavo.cartcore;

public final class CartcoreClient {
    public static boolean findCart, replenishStart, flopperFish;
}
