/*
 * Holds the dryer's price and time as plain double values.
 */
package laundry;

public class DryerPrice {
    public double price;
    public double time;
}
