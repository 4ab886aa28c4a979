/*
 * Holds a place's url with int name and image values. rating stays 0 until it is set.
 */
package models;

public class Location {
    public String url;
    public int name;
    public int image;
    public double rating;

    public Location(String url, int name, int image) {
        this.url = url;
        this.name = name;
        this.image = image;
    }
}
