/*
 * Holds an event's title, description, start and end dates, and image as strings.
 */
package models;

public class EventItem {
    public String title;
    public String description;
    public String dateFrom;
    public String dateTo;
    public String image;
}
