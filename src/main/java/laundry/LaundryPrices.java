/*
 * Groups one washing price with one dryer price.
 */
package laundry;

public class LaundryPrices {
    public WashingPrice washing;
    public DryerPrice dryer;
}
