/*
 * Labels either a text or a price. Each constructor fills one of them and leaves the other null,
 * and the class is Serializable.
 */
package models;

public class PricingItem implements java.io.Serializable {
    public String label;
    public Double price;
    public String text;

    public PricingItem(String label, String text) {
        this.label = label;
        this.text = text;
    }

    public PricingItem(String label, Double price) {
        this.label = label;
        this.price = price;
    }
}
