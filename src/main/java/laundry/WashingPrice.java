/*
 * Holds the washing price together with its weight value, both as doubles.
 */
package laundry;

public class WashingPrice {
    public double price;
    public double weight;
}
