/*
 * Holds an offer's text fields, date range, image and a whole-number percent discount.
 */
package models;

public class OfferItem {
    public String title;
    public String description;
    public String dateFrom;
    public String dateTo;
    public int discount;
    public String image;
    public String terms;
}
