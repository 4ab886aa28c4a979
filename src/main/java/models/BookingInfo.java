/*
 * Holds one booking's identifiers, dates, boat and status text, a numeric total, and lists of the
 * booked services and berths. The dates stay as strings.
 */
package models;

import java.util.ArrayList;

public class BookingInfo {
    public String bookNo;
    public String startDate;
    public String endDate;
    public String marinaName;
    public String boatCode;
    public String boatName;
    public String bookStatus;
    public String payStatus;
    public double total;
    public String reportUrl;
    public String currencySymbol;
    public ArrayList<BookedService> services;
    public ArrayList<Berth> berths;
}
