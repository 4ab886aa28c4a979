/*
 * Holds one day's forecast, with its minimum and maximum temperatures as ints.
 */
package models;

public class DayForecast {
    public String date;
    public String description;
    public String icon;
    public int maxTemp;
    public int minTemp;
}
