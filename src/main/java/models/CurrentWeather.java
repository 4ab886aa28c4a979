/*
 * Holds one current-weather reading for a city: text fields plus whole-number temperature,
 * pressure, humidity, visibility and wind values.
 */
package models;

public class CurrentWeather {
    public String date;
    public String cityName;
    public String status;
    public String description;
    public String icon;
    public int temp;
    public int feelsLike;
    public int pressure;
    public int humidity;
    public int visibility;
    public int windSpeed;
    public int windDegree;
}
