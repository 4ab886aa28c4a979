/*
 * Holds a booked service's name, price and status, all as strings.
 */
package models;

public class BookedService {
    public String name;
    public String price;
    public String status;
}
