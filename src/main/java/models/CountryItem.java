/*
 * Pairs a country code with its display name.
 */
package models;

public class CountryItem {
    public String code;
    public String name;
}
