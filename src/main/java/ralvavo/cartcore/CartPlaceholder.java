/*
 * Declares an empty public class with no fields or methods.
 */
package ralvavo.cartcore;

public class CartPlaceholder {
}
